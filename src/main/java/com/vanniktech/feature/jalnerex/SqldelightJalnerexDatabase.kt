/*
 * Stores and reads players, games and per-player score rows through the generated query objects
 * held by queryWrapper, and maps those rows into history, detail, statistic and leaderboard
 * models. Most reads come in pairs: one runs the query once, and the other observes the query,
 * re-runs its callback on each emission and returns a DatabaseDisposable that the caller owns.
 * Writes that touch several tables (merge, addGame, deleteGame, delete) are grouped in
 * queryWrapper.transaction. A player who has recorded games is marked rather than removed, so that
 * history rows can still point at them. screenshotData wipes everything and seeds four sample
 * players and two games.
 */
package com.vanniktech.feature.jalnerex

import android.graphics.Color
import com.vanniktech.feature.database.DatabaseDisposable
import com.vanniktech.feature.database.observeList
import com.vanniktech.feature.database.observeSingle
import com.vanniktech.feature.jalnerex.currentgame.CurrentGameModel
import com.vanniktech.feature.jalnerex.currentgame.CurrentGamePlayerModel
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputNumber
import com.vanniktech.feature.jalnerex.io.database.Leaderboards
import com.vanniktech.feature.jalnerex.io.model.HistoryGame
import com.vanniktech.feature.jalnerex.io.model.HistoryPlayer
import com.vanniktech.feature.jalnerex.io.model.Leaderboard
import com.vanniktech.feature.jalnerex.io.model.SelectAllPlayerGames
import com.vanniktech.feature.jalnerex.io.model.JalnerexGame
import com.vanniktech.feature.jalnerex.io.model.JalnerexGameDetail
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerGame
import com.vanniktech.time.getMinutes
import kotlinx.datetime.Clock
import java.util.UUID

/**
 * Implements JalnerexDatabase on top of queryWrapper; clock supplies the end timestamp written for
 * each saved game.
 */
internal class SqldelightJalnerexDatabase(
  private val queryWrapper: QueryWrapper,
  private val clock: Clock,
) : JalnerexDatabase {
  /**
   * Moves every player-game row of from onto into and then deletes from; the order matters,
   * because deleting first would leave the game rows pointing at a player who no longer exists.
   */
  override fun merge(from: JalnerexPlayer, into: JalnerexPlayer) {
    queryWrapper.transaction {
      queryWrapper.jalnerexPlayerGameQueries.byPlayerId(from.id).executeAsList().forEach { game ->
        queryWrapper.jalnerexPlayerGameQueries.upsert(game.copy(playerId = into.id))
      }

      queryWrapper.jalnerexPlayerQueries.deleteById(from.id)
    }
  }

  /**
   * Generates a random UUID as the id and returns the same object that was upserted, so callers
   * don't need to read it back.
   */
  override fun addPlayer(name: String, color: Int): JalnerexPlayer {
    val id = UUID.randomUUID().toString()
    val player = JalnerexPlayer(id, name, color, false)
    queryWrapper.jalnerexPlayerQueries.upsert(player)
    return player
  }

  override fun editPlayer(playerId: String, name: String, color: Int) {
    queryWrapper.jalnerexPlayerQueries.editPlayer(name, color, playerId)
  }

  /**
   * A player with no game rows is removed outright; anyone else is only marked, so the games they
   * played still resolve to a name and a color.
   */
  override fun deletePlayerById(playerId: String) {
    val empty = queryWrapper.jalnerexPlayerGameQueries.gameIdsByPlayerId(playerId).executeAsList().isEmpty()
    if (empty) {
      queryWrapper.jalnerexPlayerQueries.deleteById(playerId)
    } else {
      queryWrapper.jalnerexPlayerQueries.markAsDeleted(playerId)
    }
  }

  /**
   * The result is sorted back into request order, e.g. ids [b, a] give orderById {b=0, a=1}, so b
   * comes first. Ids with no stored player are simply missing, and a duplicated id keeps its last
   * index.
   */
  override fun players(playerIds: List<String>): List<JalnerexPlayer> {
    val orderById = playerIds.withIndex().associate { it.value to it.index }
    return queryWrapper.jalnerexPlayerQueries.selectByIds(playerIds).executeAsList().sortedBy { orderById[it.id] }
  }

  override fun playersExcluding(playerId: String): List<JalnerexPlayer> = queryWrapper.jalnerexPlayerQueries.playablePlayers().executeAsList().filterNot { it.id == playerId }

  override fun players(callback: (List<JalnerexPlayer>) -> Unit): DatabaseDisposable = queryWrapper.jalnerexPlayerQueries.playablePlayers().observeList(callback)

  /**
   * executeAsOne throws unless the query returns exactly one row.
   */
  override fun player(playerId: String): JalnerexPlayer = queryWrapper.jalnerexPlayerQueries.selectById(playerId).executeAsOne()
  override fun player(playerId: String, callback: (JalnerexPlayer) -> Unit): DatabaseDisposable = queryWrapper
    .jalnerexPlayerQueries
    .selectById(playerId)
    .observeSingle(callback)

  override fun playerStatistic(playerId: String): JalnerexPlayerStatistic = JalnerexPlayerStatistic(queryWrapper.jalnerexPlayerGameQueries.playerStatistic(playerId).executeAsOne())
  override fun playerStatistic(playerId: String, callback: (JalnerexPlayerStatistic) -> Unit): DatabaseDisposable = queryWrapper
    .jalnerexPlayerGameQueries
    .playerStatistic(playerId)
    .observeSingle { callback(JalnerexPlayerStatistic(it)) }

  override fun games(callback: (List<HistoryGame>) -> Unit): DatabaseDisposable = internalGames(callback)
  /**
   * Loads every player-game row and filters in memory through tailored, the same path the
   * observing variant uses.
   */
  override fun gamesByPlayer(playerId: String): List<HistoryGame> = queryWrapper.jalnerexPlayerGameQueries.selectAllPlayerGames().executeAsList().tailored(playerId)
  override fun gamesByPlayer(playerId: String, callback: (List<HistoryGame>) -> Unit): DatabaseDisposable = internalGames(callback, playerId)

  private fun internalGames(callback: (List<HistoryGame>) -> Unit, playerId: String? = null): DatabaseDisposable = queryWrapper.jalnerexPlayerGameQueries.selectAllPlayerGames().observeList { callback(it.tailored(playerId)) }

  /**
   * Groups rows by gameId and ranks each game's players by total, highest first, with ranks 1, 2,
   * … in sort order; for example, totals 250 and 310 become 310 at rank 1 and 250 at rank 2. Tied
   * totals still get different ranks.
   */
  private fun List<SelectAllPlayerGames>.tailored(playerId: String?): List<HistoryGame> = groupBy { it.gameId }.mapNotNull { (key_gameId, players) ->
    val tailoredPlayers = players.sortedByDescending { it.total }.mapIndexed { index, player ->
      HistoryPlayer(
        player.playerId,
        player.playerName,
        player.playerDeleted,
        player.playerColor,
        player.total,
        index + 1,
      )
    }

    // When a playerId is given, games in which that player did not take part are dropped.
    if (playerId != null && tailoredPlayers.none { it.id == playerId }) return@mapNotNull null
    // first() cannot fail, because groupBy never produces an empty group; the multiple-yahtzees
    // flag is read from the first row of the game.
    HistoryGame(key_gameId, tailoredPlayers, players.first().gameMultipleYahtzees)
  }

  override fun gameById(gameId: String): JalnerexGameDetail = JalnerexGameDetail(
    gameId,
    queryWrapper.jalnerexPlayerGameQueries.selectAllPlayerGamesById(gameId).executeAsList(),
  )

  override fun gameById(gameId: String, callback: (JalnerexGameDetail) -> Unit): DatabaseDisposable = queryWrapper
    .jalnerexPlayerGameQueries
    .selectAllPlayerGamesById(gameId)
    .observeList {
      // Empty emissions, for example after the game has been deleted, are skipped, so the callback
      // never gets a detail without players.
      if (it.isNotEmpty()) {
        callback(JalnerexGameDetail(gameId, it))
      }
    }

  override fun leaderboard(playerIdsFilter: Set<String>, onlyBetween: Boolean): Leaderboards = queryWrapper.jalnerexPlayerGameQueries.leaderboard().executeAsList().mapped(playerIdsFilter, onlyBetween)
  override fun leaderboard(playerIdsFilter: Set<String>, onlyBetween: Boolean, callback: (Leaderboards) -> Unit): DatabaseDisposable = queryWrapper.jalnerexPlayerGameQueries.leaderboard().observeList {
    callback(
      it.mapped(
        playerIdsFilter,
        onlyBetween,
      ),
    )
  }

  private fun List<Leaderboard>.mapped(playerIdsFilter: Set<String>, onlyBetween: Boolean): Leaderboards {
    val gamePlayerIds = groupBy { it.gameId }.mapValues { (_, leaderboard) ->
      leaderboard.map { it.playerId }
    }

    // With onlyBetween, a game's players must match the filter exactly; otherwise they only need
    // to include it, and an empty filter keeps every game. For example, filter {A, B} and a game
    // with A, B, C: kept when onlyBetween is false, dropped when it is true.
    val filteredGamePlayerIds = gamePlayerIds.filter { (_, playerIds) ->
      if (onlyBetween) {
        playerIdsFilter.size == playerIds.size && playerIds.containsAll(playerIdsFilter)
      } else {
        playerIdsFilter.isEmpty() || playerIds.containsAll(playerIdsFilter)
      }
    }.keys

    val filtered = filter { it.gameId in filteredGamePlayerIds }
    // One winner per game, the row with the highest total; maxByOrNull returns the first maximal
    // row, so a tie credits only one player.
    val winners = filtered
      .groupBy { it.gameId }
      .values
      .mapNotNull { leaderboard ->
        leaderboard.maxByOrNull { it.total }
      }

    // For each player, counts their wins and the games they played, and reuses the total field to
    // hold the win count. Players are sorted by most wins, then by fewest games, and the label
    // reads e.g. "2 / 3" for 2 wins in 3 games.
    val wins = filtered
      .distinctBy { it.playerId }
      .map { leaderboard ->
        val wins = winners.count { winner -> winner.playerId == leaderboard.playerId }
        val total = filtered.count { filteredGame -> filteredGame.playerId == leaderboard.playerId }
        leaderboard.copy(total = wins) to total
      }
      .sortedWith(
        compareBy(
          { (leaderboard, _) -> -leaderboard.total },
          { it.second },
        ),
      )
      .mapIndexed { position, (leaderboard, total) ->
        UiLeaderboard(leaderboard, position + 1, "${leaderboard.total} / $total")
      }

    // Best single game per player: rows are sorted by total descending, then by name, so
    // distinctBy keeps each player's highest-scoring row.
    val perGameLeaderboard = filtered
      .sortedWith(compareBy({ -it.total }, { it.playerName }))
      .distinctBy { it.playerId }
      .mapIndexed { position, leaderboard -> UiLeaderboard(leaderboard, position + 1, leaderboard.total.toString()) }

    // Sums each player's totals across all filtered games and keeps the fields of the first row;
    // the result is ranked like the per-game list.
    val totalLeaderboard = filtered
      .groupBy { it.playerId }
      .values
      .map { leaderboards -> leaderboards.first().copy(total = leaderboards.sumOf { leaderboard -> leaderboard.total }) }
      .sortedWith(compareBy({ -it.total }, { it.playerName }))
      .mapIndexed { position, leaderboard -> UiLeaderboard(leaderboard, position + 1, leaderboard.total.toString()) }

    return Leaderboards(wins, perGameLeaderboard, totalLeaderboard)
  }

  /**
   * Deletes any player rows already stored under this game id before inserting, so saving the same
   * game again replaces its scores instead of adding to them. The game row records started and the
   * current time.
   */
  override fun addGame(currentGameModel: CurrentGameModel): String = queryWrapper.transactionWithResult {
    val id = currentGameModel.id

    queryWrapper.jalnerexPlayerGameQueries.delete(id)
    queryWrapper.jalnerexGameQueries.upsert(
      JalnerexGame(
        id,
        currentGameModel.started,
        clock.now().toEpochMilliseconds(),
        true,
      ),
    )

    // number is the sum of all fourteen score fields, bonus included, and is written as the row's
    // last column.
    currentGameModel.playerGames.forEach { model ->
      val number = model.ones + model.twos + model.threes + model.fours + model.fives + model.sixes + model.bonus +
        model.threeKind + model.fourKind + model.smallStraight + model.largeStraight + model.fullHouse + model.jalnerex + model.chance

      // Each row gets a fresh UUID; a field whose number() is null is stored as 0.
      queryWrapper.jalnerexPlayerGameQueries.upsert(
        JalnerexPlayerGame(
          UUID.randomUUID().toString(),
          model.playerId,
          id,
          model.ones.number() ?: 0,
          model.twos.number() ?: 0,
          model.threes.number() ?: 0,
          model.fours.number() ?: 0,
          model.fives.number() ?: 0,
          model.sixes.number() ?: 0,
          model.bonus,
          model.threeKind.number() ?: 0,
          model.fourKind.number() ?: 0,
          model.smallStraight.number() ?: 0,
          model.largeStraight.number() ?: 0,
          model.fullHouse.number() ?: 0,
          model.chance.number() ?: 0,
          model.jalnerex.number() ?: 0,
          number.number,
        ),
      )
    }

    id
  }

  /**
   * Player rows go before the game row, so no player row is left pointing at a deleted game.
   */
  override fun deleteGame(gameId: String) {
    queryWrapper.transaction {
      queryWrapper.jalnerexPlayerGameQueries.delete(gameId)
      queryWrapper.jalnerexGameQueries.delete(gameId)
    }
  }

  /**
   * Truncates the player-game rows first, then the players and games they refer to.
   */
  override fun delete() {
    queryWrapper.transaction {
      queryWrapper.jalnerexPlayerGameQueries.truncate()
      queryWrapper.jalnerexPlayerQueries.truncate()
      queryWrapper.jalnerexGameQueries.truncate()
    }
  }

  override fun screenshotData() {
    // Setup:
    delete()
    // Because delete() runs first, the fixed game ids below do not collide with earlier data, and
    // repeated calls always produce the same set.
    val alice = addPlayer("Alice", Color.RED)
    val bob = addPlayer("Bob", Color.BLUE)
    val carol = addPlayer("Carol", Color.BLACK)
    val dave = addPlayer("Dave", Color.MAGENTA)

    // The first game started 10 minutes before now; the plain Int argument is the bonus, 35 here.
    addGame(
      CurrentGameModel(
        clock.now().toEpochMilliseconds() - getMinutes(10),
        listOf(
          CurrentGamePlayerModel(
            alice.id,
            alice.name,
            alice.color,
            JalnerexInputNumber(3),
            JalnerexInputNumber(6),
            JalnerexInputNumber(9),
            JalnerexInputNumber(12),
            JalnerexInputNumber(15),
            JalnerexInputNumber(18),
            35,
            JalnerexInputNumber(15),
            JalnerexInputNumber(18),
            JalnerexInputNumber(30),
            JalnerexInputNumber(40),
            JalnerexInputNumber(25),
            JalnerexInputNumber(11),
            JalnerexInputNumber(0),
          ),
          CurrentGamePlayerModel(
            bob.id,
            bob.name,
            bob.color,
            JalnerexInputNumber(2),
            JalnerexInputNumber(8),
            JalnerexInputNumber(6),
            JalnerexInputNumber(16),
            JalnerexInputNumber(20),
            JalnerexInputNumber(12),
            35,
            JalnerexInputNumber(0),
            JalnerexInputNumber(18),
            JalnerexInputNumber(30),
            JalnerexInputNumber(40),
            JalnerexInputNumber(0),
            JalnerexInputNumber(17),
            JalnerexInputNumber(50),
          ),
        ),
        "ae87499b-cf1a-442f-9cda-6d3202743667",
      ),
    )

    // The second game started 25 minutes before now and has three players, so it ends up among the
    // history entries that include Bob, Carol and Dave.
    addGame(
      CurrentGameModel(
        clock.now().toEpochMilliseconds() - getMinutes(25),
        listOf(
          CurrentGamePlayerModel(
            bob.id,
            bob.name,
            bob.color,
            JalnerexInputNumber(1),
            JalnerexInputNumber(6),
            JalnerexInputNumber(12),
            JalnerexInputNumber(8),
            JalnerexInputNumber(15),
            JalnerexInputNumber(18),
            0,
            JalnerexInputNumber(15),
            JalnerexInputNumber(26),
            JalnerexInputNumber(30),
            JalnerexInputNumber(0),
            JalnerexInputNumber(25),
            JalnerexInputNumber(11),
            JalnerexInputNumber(0),
          ),
          CurrentGamePlayerModel(
            carol.id,
            carol.name,
            carol.color,
            JalnerexInputNumber(2),
            JalnerexInputNumber(2),
            JalnerexInputNumber(6),
            JalnerexInputNumber(12),
            JalnerexInputNumber(20),
            JalnerexInputNumber(24),
            35,
            JalnerexInputNumber(18),
            JalnerexInputNumber(22),
            JalnerexInputNumber(30),
            JalnerexInputNumber(40),
            JalnerexInputNumber(25),
            JalnerexInputNumber(17),
            JalnerexInputNumber(50),
          ),
          CurrentGamePlayerModel(
            dave.id,
            dave.name,
            dave.color,
            JalnerexInputNumber(2),
            JalnerexInputNumber(2),
            JalnerexInputNumber(9),
            JalnerexInputNumber(16),
            JalnerexInputNumber(20),
            JalnerexInputNumber(12),
            0,
            JalnerexInputNumber(27),
            JalnerexInputNumber(0),
            JalnerexInputNumber(0),
            JalnerexInputNumber(40),
            JalnerexInputNumber(25),
            JalnerexInputNumber(27),
            JalnerexInputNumber(50),
          ),
        ),
        "eb6b88f0-9f6f-44dd-99a6-b20c063fdc70",
      ),
    )
  }
}
