/*
 * Reads and writes rows of the jalnerexPlayerGame table through a SqlDelight driver. Where a read
 * needs player names, colors, deleted flags, game times or the multipleYahtzees flag, it joins the
 * jalnerexGame and jalnerexPlayer tables. Each select comes as a generic method that turns cursor
 * columns into a result from a mapper the caller supplies, plus a plain overload that passes the
 * matching model constructor as that mapper. Every Query built here is given one of the listener
 * lists held by this class, and upsert, truncate and delete notify all of those lists after they
 * write, so observers re-run their selects. Selects that take arguments use private inner query
 * classes that keep the argument and bind it on each execute.
 */
package com.vanniktech.feature.jalnerex.featureyatzy

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.vanniktech.feature.jalnerex.io.model.Leaderboard
import com.vanniktech.feature.jalnerex.io.model.PlayerStatistic
import com.vanniktech.feature.jalnerex.io.model.SelectAllPlayerGames
import com.vanniktech.feature.jalnerex.io.model.SelectAllPlayerGamesById
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerGame
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerGameQueries

/**
 * Extends TransacterImpl, which supplies notifyQueries for the writes and createArguments for the
 * IN query. database is used only to reach the listener lists of its jalnerexPlayerGameQueries
 * instance.
 */
internal class JalnerexPlayerGameQueriesImpl(
  private val database: QueryWrapperImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), JalnerexPlayerGameQueries {
  /**
   * Listener list for selectAllPlayerGames queries. Because it is copy-on-write, a notification
   * can iterate a snapshot while listeners are added or removed. Like every list here, it is
   * notified by all three writes.
   */
  internal val selectAllPlayerGames: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllPlayerGamesById: MutableList<Query<*>> = copyOnWriteList()

  internal val leaderboard: MutableList<Query<*>> = copyOnWriteList()

  internal val playerStatistic: MutableList<Query<*>> = copyOnWriteList()

  internal val all: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every byGameIds query, whatever id collection each was built with, so a write
   * notifies them all alike.
   */
  internal val byGameIds: MutableList<Query<*>> = copyOnWriteList()

  internal val byPlayerId: MutableList<Query<*>> = copyOnWriteList()

  internal val gameIdsByPlayerId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Yields one row per player-game pair whose game and player both exist, because both joins are
   * inner, with the latest game end time first. Booleans are stored as integers and decode as true
   * only for 1. Integer columns are read as Long and narrowed with toInt. Each !! makes a NULL
   * column throw instead of reaching the mapper.
   */
  override fun <T : Any> selectAllPlayerGames(mapper: (
    playerName: String,
    playerDeleted: Boolean,
    playerColor: Int,
    gameMultipleYahtzees: Boolean,
    total: Int,
    gameId: String,
    playerId: String,
  ) -> T): Query<T> = Query(707932391, selectAllPlayerGames, driver, "JalnerexPlayerGame.sq",
      "selectAllPlayerGames", """
  |SELECT
  |  jalnerexPlayer.name AS playerName,
  |  jalnerexPlayer.deleted AS playerDeleted,
  |  jalnerexPlayer.color AS playerColor,
  |  jalnerexGame.multipleYahtzees AS gameMultipleYahtzees,
  |  jalnerexPlayerGame.total,
  |  jalnerexPlayerGame.gameId,
  |  jalnerexPlayerGame.playerId
  |FROM jalnerexPlayerGame
  |JOIN jalnerexGame ON jalnerexPlayerGame.gameId = jalnerexGame.id
  |JOIN jalnerexPlayer ON jalnerexPlayerGame.playerId = jalnerexPlayer.id
  |ORDER BY jalnerexGame.endTime DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt() == 1,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt() == 1,
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!,
      cursor.getString(6)!!
    )
  }

  /**
   * Passes the columns, in select order, straight into SelectAllPlayerGames.
   */
  override fun selectAllPlayerGames(): Query<SelectAllPlayerGames> = selectAllPlayerGames { playerName, playerDeleted, playerColor, gameMultipleYahtzees, total, gameId, playerId ->
    SelectAllPlayerGames(
      playerName,
      playerDeleted,
      playerColor,
      gameMultipleYahtzees,
      total,
      gameId,
      playerId
    )
  }

  /**
   * Cursor positions 0 to 24 follow the select list in SelectAllPlayerGamesByIdQuery, so adding or
   * reordering a column there shifts every index here. Positions 3 and 4, the game start and end
   * times, stay Long, while the other numbers are narrowed to Int.
   */
  override fun <T : Any> selectAllPlayerGamesById(gameId: String, mapper: (
    playerName: String,
    playerDeleted: Boolean,
    playerColor: Int,
    gameStartTime: Long,
    gameEndTime: Long,
    gameMultipleYahtzees: Boolean,
    playerId: String,
    gameId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    topTotal: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    bottomTotal: Int,
    total: Int,
  ) -> T): Query<T> = SelectAllPlayerGamesByIdQuery(gameId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt() == 1,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!.toInt() == 1,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)!!.toInt(),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)!!.toInt(),
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getLong(15)!!.toInt(),
      cursor.getLong(16)!!.toInt(),
      cursor.getLong(17)!!.toInt(),
      cursor.getLong(18)!!.toInt(),
      cursor.getLong(19)!!.toInt(),
      cursor.getLong(20)!!.toInt(),
      cursor.getLong(21)!!.toInt(),
      cursor.getLong(22)!!.toInt(),
      cursor.getLong(23)!!.toInt(),
      cursor.getLong(24)!!.toInt()
    )
  }

  /**
   * The lambda names the row's game id gameId_ because gameId is already the method argument. The
   * value from the row is what goes into the model.
   */
  override fun selectAllPlayerGamesById(gameId: String): Query<SelectAllPlayerGamesById> = selectAllPlayerGamesById(gameId) { playerName, playerDeleted, playerColor, gameStartTime, gameEndTime, gameMultipleYahtzees, playerId, gameId_, ones, twos, threes, fours, fives, sixes, topTotal, bonus, threeKind, fourKind, smallStraight, largeStraight, fullHouse, chance, jalnerex, bottomTotal, total ->
    SelectAllPlayerGamesById(
      playerName,
      playerDeleted,
      playerColor,
      gameStartTime,
      gameEndTime,
      gameMultipleYahtzees,
      playerId,
      gameId_,
      ones,
      twos,
      threes,
      fours,
      fives,
      sixes,
      topTotal,
      bonus,
      threeKind,
      fourKind,
      smallStraight,
      largeStraight,
      fullHouse,
      chance,
      jalnerex,
      bottomTotal,
      total
    )
  }

  /**
   * Ranks single player-game rows, not players, from the highest total down, so one player can
   * appear many times. Players flagged deleted stay in the result with the flag set. A row drops
   * out only when its joined game or player row is absent.
   */
  override fun <T : Any> leaderboard(mapper: (
    playerName: String,
    playerDeleted: Boolean,
    id: String,
    total: Int,
    playerId: String,
    gameId: String,
  ) -> T): Query<T> = Query(1026086193, leaderboard, driver, "JalnerexPlayerGame.sq", "leaderboard",
      """
  |SELECT
  |  jalnerexPlayer.name AS playerName,
  |  jalnerexPlayer.deleted AS playerDeleted,
  |  jalnerexPlayerGame.id,
  |  jalnerexPlayerGame.total,
  |  jalnerexPlayerGame.playerId,
  |  jalnerexPlayerGame.gameId
  |FROM jalnerexPlayerGame
  |JOIN jalnerexGame ON jalnerexPlayerGame.gameId = jalnerexGame.id
  |JOIN jalnerexPlayer ON jalnerexPlayerGame.playerId = jalnerexPlayer.id
  |ORDER BY jalnerexPlayerGame.total DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt() == 1,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!,
      cursor.getString(5)!!
    )
  }

  override fun leaderboard(): Query<Leaderboard> = leaderboard { playerName, playerDeleted, id, total, playerId, gameId ->
    Leaderboard(
      playerName,
      playerDeleted,
      id,
      total,
      playerId,
      gameId
    )
  }

  /**
   * Reads the single aggregate row of PlayerStatisticQuery. Only numberOfPlays uses !!. For a
   * player with no rows, COUNT gives 0 while MIN, AVG, MAX and the chance averages give NULL, so
   * those columns are read as nullable.
   */
  override fun <T : Any> playerStatistic(playerId: String, mapper: (
    numberOfPlays: Long,
    min: Long?,
    avg: Long?,
    max: Long?,
    smallStraightChance: Long?,
    fullHouseChance: Long?,
    largeStraightChance: Long?,
    jalnerexChance: Long?,
  ) -> T): Query<T> = PlayerStatisticQuery(playerId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  override fun playerStatistic(playerId: String): Query<PlayerStatistic> = playerStatistic(playerId) { numberOfPlays, min, avg, max, smallStraightChance, fullHouseChance, largeStraightChance, jalnerexChance ->
    PlayerStatistic(
      numberOfPlays,
      min,
      avg,
      max,
      smallStraightChance,
      fullHouseChance,
      largeStraightChance,
      jalnerexChance
    )
  }

  /**
   * Returns every row, unfiltered and in no set order. It reads SELECT * by position, so the
   * indexes depend on the table's declared column order. This mapper treats position 0 as id, 1 as
   * gameId, 2 as playerId, and the rest as scores ending with total.
   */
  override fun <T : Any> all(mapper: (
    id: String,
    gameId: String,
    playerId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    total: Int,
  ) -> T): Query<T> = Query(-525477035, all, driver, "JalnerexPlayerGame.sq", "all", """
      |SELECT *
      |  FROM jalnerexPlayerGame
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)!!.toInt(),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)!!.toInt(),
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getLong(15)!!.toInt(),
      cursor.getLong(16)!!.toInt(),
      cursor.getLong(17)!!.toInt()
    )
  }

  override fun all(): Query<JalnerexPlayerGame> = all { id, gameId, playerId, ones, twos, threes, fours, fives, sixes, bonus, threeKind, fourKind, smallStraight, largeStraight, fullHouse, chance, jalnerex, total ->
    JalnerexPlayerGame(
      id,
      gameId,
      playerId,
      ones,
      twos,
      threes,
      fours,
      fives,
      sixes,
      bonus,
      threeKind,
      fourKind,
      smallStraight,
      largeStraight,
      fullHouse,
      chance,
      jalnerex,
      total
    )
  }

  /**
   * Uses the same positional column mapping as all, limited to rows whose gameId is in the given
   * collection.
   */
  override fun <T : Any> byGameIds(gameId: Collection<String>, mapper: (
    id: String,
    gameId: String,
    playerId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    total: Int,
  ) -> T): Query<T> = ByGameIdsQuery(gameId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)!!.toInt(),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)!!.toInt(),
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getLong(15)!!.toInt(),
      cursor.getLong(16)!!.toInt(),
      cursor.getLong(17)!!.toInt()
    )
  }

  /**
   * The lambda names the row's game id gameId_ because gameId is the collection argument.
   */
  override fun byGameIds(gameId: Collection<String>): Query<JalnerexPlayerGame> = byGameIds(gameId) { id, gameId_, playerId, ones, twos, threes, fours, fives, sixes, bonus, threeKind, fourKind, smallStraight, largeStraight, fullHouse, chance, jalnerex, total ->
    JalnerexPlayerGame(
      id,
      gameId_,
      playerId,
      ones,
      twos,
      threes,
      fours,
      fives,
      sixes,
      bonus,
      threeKind,
      fourKind,
      smallStraight,
      largeStraight,
      fullHouse,
      chance,
      jalnerex,
      total
    )
  }

  /**
   * Uses the same positional column mapping as all, limited to one player's rows.
   */
  override fun <T : Any> byPlayerId(playerId: String, mapper: (
    id: String,
    gameId: String,
    playerId: String,
    ones: Int,
    twos: Int,
    threes: Int,
    fours: Int,
    fives: Int,
    sixes: Int,
    bonus: Int,
    threeKind: Int,
    fourKind: Int,
    smallStraight: Int,
    largeStraight: Int,
    fullHouse: Int,
    chance: Int,
    jalnerex: Int,
    total: Int,
  ) -> T): Query<T> = ByPlayerIdQuery(playerId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7)!!.toInt(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)!!.toInt(),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)!!.toInt(),
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!!.toInt(),
      cursor.getLong(15)!!.toInt(),
      cursor.getLong(16)!!.toInt(),
      cursor.getLong(17)!!.toInt()
    )
  }

  /**
   * The lambda names the row's player id playerId_ so it does not clash with the method's playerId
   * argument.
   */
  override fun byPlayerId(playerId: String): Query<JalnerexPlayerGame> = byPlayerId(playerId) { id, gameId, playerId_, ones, twos, threes, fours, fives, sixes, bonus, threeKind, fourKind, smallStraight, largeStraight, fullHouse, chance, jalnerex, total ->
    JalnerexPlayerGame(
      id,
      gameId,
      playerId_,
      ones,
      twos,
      threes,
      fours,
      fives,
      sixes,
      bonus,
      threeKind,
      fourKind,
      smallStraight,
      largeStraight,
      fullHouse,
      chance,
      jalnerex,
      total
    )
  }

  /**
   * Returns one gameId per row of the player. There is no DISTINCT, so a game repeats once for
   * each row the player has in it.
   */
  override fun gameIdsByPlayerId(playerId: String): Query<String> = GameIdsByPlayerIdQuery(playerId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * INSERT OR REPLACE is SQLite's conflict form. If the new row collides with an existing one on a
   * primary key or unique constraint, the old row is deleted and the new one inserted, so this
   * both creates and overwrites.
   */
  override fun upsert(jalnerexPlayerGame: JalnerexPlayerGame) {
    // The 18 passed here is the parameter count and must equal the number of question marks in
    // VALUES.
    driver.execute(1246030587, """
        |INSERT OR REPLACE INTO jalnerexPlayerGame
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 18) {
          // VALUES names no columns, so bind positions 1 to 18 fill the table's columns in their
          // declared order. Positions are 1-based.
          bindString(1, jalnerexPlayerGame.id)
          bindString(2, jalnerexPlayerGame.playerId)
          bindString(3, jalnerexPlayerGame.gameId)
          // Int scores are widened to Long because the driver binds integers as Long; reads narrow
          // them back with toInt.
          bindLong(4, jalnerexPlayerGame.ones.toLong())
          bindLong(5, jalnerexPlayerGame.twos.toLong())
          bindLong(6, jalnerexPlayerGame.threes.toLong())
          bindLong(7, jalnerexPlayerGame.fours.toLong())
          bindLong(8, jalnerexPlayerGame.fives.toLong())
          bindLong(9, jalnerexPlayerGame.sixes.toLong())
          bindLong(10, jalnerexPlayerGame.bonus.toLong())
          bindLong(11, jalnerexPlayerGame.threeKind.toLong())
          bindLong(12, jalnerexPlayerGame.fourKind.toLong())
          bindLong(13, jalnerexPlayerGame.smallStraight.toLong())
          bindLong(14, jalnerexPlayerGame.largeStraight.toLong())
          bindLong(15, jalnerexPlayerGame.fullHouse.toLong())
          bindLong(16, jalnerexPlayerGame.chance.toLong())
          bindLong(17, jalnerexPlayerGame.jalnerex.toLong())
          bindLong(18, jalnerexPlayerGame.total.toLong())
        }
    // Any row change can alter the results of every select here, so all listener lists are
    // notified. The lists are read from database.jalnerexPlayerGameQueries, which must be the
    // instance whose queries are being observed.
    notifyQueries(1246030587, {database.jalnerexPlayerGameQueries.byPlayerId +
        database.jalnerexPlayerGameQueries.playerStatistic +
        database.jalnerexPlayerGameQueries.all +
        database.jalnerexPlayerGameQueries.selectAllPlayerGames +
        database.jalnerexPlayerGameQueries.leaderboard +
        database.jalnerexPlayerGameQueries.gameIdsByPlayerId +
        database.jalnerexPlayerGameQueries.byGameIds +
        database.jalnerexPlayerGameQueries.selectAllPlayerGamesById})
  }

  override fun truncate() {
    // Has no WHERE clause, so it removes every row, and with zero parameters it needs no binder
    // block.
    driver.execute(-763175886, """DELETE FROM jalnerexPlayerGame""", 0)
    // Listeners are notified even when the table was already empty.
    notifyQueries(-763175886, {database.jalnerexPlayerGameQueries.byPlayerId +
        database.jalnerexPlayerGameQueries.playerStatistic +
        database.jalnerexPlayerGameQueries.all +
        database.jalnerexPlayerGameQueries.selectAllPlayerGames +
        database.jalnerexPlayerGameQueries.leaderboard +
        database.jalnerexPlayerGameQueries.gameIdsByPlayerId +
        database.jalnerexPlayerGameQueries.byGameIds +
        database.jalnerexPlayerGameQueries.selectAllPlayerGamesById})
  }

  override fun delete(gameId: String) {
    // Removes the rows of one game for every player. A gameId with no rows deletes nothing but
    // still triggers the notification below.
    driver.execute(748967799, """
        |DELETE FROM jalnerexPlayerGame
        |WHERE gameId = ?
        """.trimMargin(), 1) {
          bindString(1, gameId)
        }
    // Any write here notifies the same eight lists.
    notifyQueries(748967799, {database.jalnerexPlayerGameQueries.byPlayerId +
        database.jalnerexPlayerGameQueries.playerStatistic +
        database.jalnerexPlayerGameQueries.all +
        database.jalnerexPlayerGameQueries.selectAllPlayerGames +
        database.jalnerexPlayerGameQueries.leaderboard +
        database.jalnerexPlayerGameQueries.gameIdsByPlayerId +
        database.jalnerexPlayerGameQueries.byGameIds +
        database.jalnerexPlayerGameQueries.selectAllPlayerGamesById})
  }

  /**
   * Keeps gameId so that every execute, including re-runs after a notification, binds the same
   * value. The selectAllPlayerGamesById list passed to Query is the one the writes notify.
   */
  private inner class SelectAllPlayerGamesByIdQuery<out T : Any>(
    public val gameId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectAllPlayerGamesById, mapper) {
    /**
     * topTotal sums only ones through sixes, and bottomTotal sums threeKind through jalnerex;
     * bonus is in neither. For example, ones 3, twos 6, threes 9, fours 12, fives 15 and sixes 18
     * give a topTotal of 63. total is the stored column, not recomputed from the two sums. Rows
     * are ordered by total from highest down.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1920021849, """
    |SELECT
    |  jalnerexPlayer.name AS playerName,
    |  jalnerexPlayer.deleted AS playerDeleted,
    |  jalnerexPlayer.color AS playerColor,
    |  jalnerexGame.startTime AS gameStartTime,
    |  jalnerexGame.endTime AS gameEndTime,
    |  jalnerexGame.multipleYahtzees AS gameMultipleYahtzees,
    |  jalnerexPlayerGame.playerId,
    |  jalnerexPlayerGame.gameId,
    |  jalnerexPlayerGame.ones,
    |  jalnerexPlayerGame.twos,
    |  jalnerexPlayerGame.threes,
    |  jalnerexPlayerGame.fours,
    |  jalnerexPlayerGame.fives,
    |  jalnerexPlayerGame.sixes,
    |  jalnerexPlayerGame.ones + jalnerexPlayerGame.twos + jalnerexPlayerGame.threes + jalnerexPlayerGame.fours + jalnerexPlayerGame.fives + jalnerexPlayerGame.sixes AS topTotal,
    |  jalnerexPlayerGame.bonus,
    |  jalnerexPlayerGame.threeKind,
    |  jalnerexPlayerGame.fourKind,
    |  jalnerexPlayerGame.smallStraight,
    |  jalnerexPlayerGame.largeStraight,
    |  jalnerexPlayerGame.fullHouse,
    |  jalnerexPlayerGame.chance,
    |  jalnerexPlayerGame.jalnerex,
    |  jalnerexPlayerGame.threeKind + jalnerexPlayerGame.fourKind + jalnerexPlayerGame.smallStraight + jalnerexPlayerGame.largeStraight + jalnerexPlayerGame.fullHouse + jalnerexPlayerGame.chance + jalnerexPlayerGame.jalnerex AS bottomTotal,
    |  jalnerexPlayerGame.total
    |FROM jalnerexPlayerGame
    |JOIN jalnerexGame ON jalnerexPlayerGame.gameId = jalnerexGame.id
    |JOIN jalnerexPlayer ON jalnerexPlayerGame.playerId = jalnerexPlayer.id
    |WHERE jalnerexPlayerGame.gameId = ?
    |ORDER BY jalnerexPlayerGame.total DESC
    """.trimMargin(), 1) {
      // Binds the kept gameId to the single placeholder in the WHERE clause.
      bindString(1, gameId)
    }

    /**
     * The label names the source file and the query.
     */
    override fun toString(): String = "JalnerexPlayerGame.sq:selectAllPlayerGamesById"
  }

  /**
   * Keeps playerId for re-execution and is given the playerStatistic listener list.
   */
  private inner class PlayerStatisticQuery<out T : Any>(
    public val playerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(playerStatistic, mapper) {
    /**
     * An aggregate without GROUP BY returns exactly one row, even when nothing matches. Each
     * chance column averages 100 for a game where that score is above zero and 0 otherwise, which
     * gives a percentage. For example, three games with one small straight give 33.33, rounded to
     * 33. ROUND rounds halves away from zero, so totals 250 and 251 average 250.5 and give 251.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1228726493, """
    |SELECT
    |  COUNT(*) AS numberOfPlays,
    |  MIN(total) AS min,
    |  ROUND(AVG(total)) AS avg,
    |  MAX(total) AS max,
    |  ROUND(AVG(CASE WHEN smallStraight > 0 THEN 100 ELSE 0 END)) AS smallStraightChance,
    |  ROUND(AVG(CASE WHEN fullHouse > 0 THEN 100 ELSE 0 END)) AS fullHouseChance,
    |  ROUND(AVG(CASE WHEN largeStraight > 0 THEN 100 ELSE 0 END)) AS largeStraightChance,
    |  ROUND(AVG(CASE WHEN jalnerex > 0 THEN 100 ELSE 0 END)) AS jalnerexChance
    |FROM jalnerexPlayerGame
    |WHERE playerId = ?
    """.trimMargin(), 1) {
      // Binds the kept playerId to the single placeholder in the WHERE clause.
      bindString(1, playerId)
    }

    override fun toString(): String = "JalnerexPlayerGame.sq:playerStatistic"
  }

  /**
   * The kept collection decides how many placeholders the SQL gets each time it runs.
   */
  private inner class ByGameIdsQuery<out T : Any>(
    public val gameId: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(byGameIds, mapper) {
    /**
     * The SQL text changes with the number of ids, so it is rebuilt on every execute. It is passed
     * with a null identifier, so the driver does not cache it under one key.
     */
    override fun execute(): SqlCursor {
      // createArguments builds one placeholder per id; three ids give (?,?,?).
      val gameIdIndexes = createArguments(count = gameId.size)
      // The parameter count passed is gameId.size, matching the placeholders just built.
      return driver.executeQuery(null, """
      |SELECT *
      |  FROM jalnerexPlayerGame
      |  WHERE gameId IN $gameIdIndexes
      """.trimMargin(), gameId.size) {
        // Bind positions are 1-based, so the id at list index 0 goes to position 1. The order in
        // which the collection iterates only decides which placeholder each id fills, which does
        // not change an IN test.
        gameId.forEachIndexed { index, gameId_ ->
          bindString(index + 1, gameId_)
        }
      }
    }

    override fun toString(): String = "JalnerexPlayerGame.sq:byGameIds"
  }

  /**
   * Keeps playerId and is given the byPlayerId listener list.
   */
  private inner class ByPlayerIdQuery<out T : Any>(
    public val playerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(byPlayerId, mapper) {
    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1367628513, """
    |SELECT *
    |  FROM jalnerexPlayerGame
    |  WHERE playerId = ?
    """.trimMargin(), 1) {
      // Binds the kept playerId to the single placeholder in the WHERE clause.
      bindString(1, playerId)
    }

    override fun toString(): String = "JalnerexPlayerGame.sq:byPlayerId"
  }

  /**
   * Keeps playerId and is given the gameIdsByPlayerId listener list, so writes re-run it.
   */
  private inner class GameIdsByPlayerIdQuery<out T : Any>(
    public val playerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(gameIdsByPlayerId, mapper) {
    /**
     * Selects one column, which is why the mapper in gameIdsByPlayerId reads only position 0.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1264761357, """
    |SELECT gameId
    |  FROM jalnerexPlayerGame
    |  WHERE playerId = ?
    """.trimMargin(), 1) {
      // Binds the kept playerId to the single placeholder in the WHERE clause.
      bindString(1, playerId)
    }

    override fun toString(): String = "JalnerexPlayerGame.sq:gameIdsByPlayerId"
  }
}
