/*
 * Reads and writes rows of the jalnerexGame table through a SqlDriver and exposes the reads as
 * observable Query objects. The byIds and all reads turn each cursor row into a caller-chosen
 * type, and their convenience overloads build JalnerexGame. Each such Query registers in the
 * listener list stored in the matching field. After upsert, truncate or delete runs its statement,
 * notifyQueries reruns those lists together with the player-game lists reached through the shared
 * database wrapper.
 */
package com.vanniktech.feature.jalnerex.featureyatzy

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.vanniktech.feature.jalnerex.io.model.JalnerexGame
import com.vanniktech.feature.jalnerex.io.model.JalnerexGameQueries

internal class JalnerexGameQueriesImpl(
  private val database: QueryWrapperImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), JalnerexGameQueries {
  /**
   * Listener list shared by every ByIdsQuery; the write methods include it in notifyQueries so
   * open byIds results refresh.
   */
  internal val byIds: MutableList<Query<*>> = copyOnWriteList()

  internal val all: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position as gameId, startTime, endTime, multipleYahtzees; only the stored
   * value 1 becomes true, so 0 maps to false, and a null column throws through the !!.
   */
  override fun <T : Any> byIds(
    id: Collection<String>,
    mapper: (
      gameId: String,
      startTime: Long,
      endTime: Long,
      multipleYahtzees: Boolean
    ) -> T,
  ): Query<T> = ByIdsQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!! == 1L
    )
  }

  override fun byIds(id: Collection<String>): Query<JalnerexGame> = byIds(id) { gameId, startTime, endTime, multipleYahtzees ->
    JalnerexGame(
      gameId,
      startTime,
      endTime,
      multipleYahtzees
    )
  }

  /**
   * The SQL text never changes, so this Query has a fixed identifier and registers in the all
   * listener list.
   */
  override fun <T : Any> all(mapper: (
    gameId: String,
    startTime: Long,
    endTime: Long,
    multipleYahtzees: Boolean
  ) -> T): Query<T> = Query(1_691_865_270, all, driver, "JalnerexGame.sq", "all", """
  |SELECT *
  |  FROM jalnerexGame
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!! == 1L
    )
  }

  override fun all(): Query<JalnerexGame> = all { gameId, startTime, endTime, multipleYahtzees ->
    JalnerexGame(
      gameId,
      startTime,
      endTime,
      multipleYahtzees
    )
  }

  override fun upsert(
    jalnerexGame: JalnerexGame,
  ) {
    // VALUES names no columns, so the bind order below must follow the table's column order; a row
    // with the same key is replaced rather than rejected.
    driver.execute(1_493_626_362, """
    |INSERT OR REPLACE INTO jalnerexGame
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, jalnerexGame.id)
      bindLong(2, jalnerexGame.startTime)
      bindLong(3, jalnerexGame.endTime)
      // Stored as 1 or 0, matching the == 1L check in the read mappers.
      bindLong(4, if (jalnerexGame.multipleYahtzees) 1L else 0L)
    }
    // Every query listed here reruns for its listeners. A query that reads jalnerexGame but is left
    // out would keep showing stale results.
    notifyQueries(1_493_626_362, {
      database.jalnerexGameQueries.byIds +
        database.jalnerexPlayerGameQueries.selectAllPlayerGames +
        database.jalnerexPlayerGameQueries.leaderboard +
        database.jalnerexGameQueries.all +
        database.jalnerexPlayerGameQueries.selectAllPlayerGamesById
    })
  }

  override fun truncate() {
    driver.execute(953_162_609, """DELETE FROM jalnerexGame""", 0)
    notifyQueries(953_162_609, {
      database.jalnerexGameQueries.byIds +
        database.jalnerexPlayerGameQueries.selectAllPlayerGames +
        database.jalnerexPlayerGameQueries.leaderboard +
        database.jalnerexGameQueries.all +
        database.jalnerexPlayerGameQueries.selectAllPlayerGamesById
    })
  }

  /**
   * An id with no row deletes nothing, yet the same listeners are still notified.
   */
  override fun delete(id: String) {
    driver.execute(996_563_574, """
    |DELETE FROM jalnerexGame
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }
    notifyQueries(996_563_574, {
      database.jalnerexGameQueries.byIds +
        database.jalnerexPlayerGameQueries.selectAllPlayerGames +
        database.jalnerexPlayerGameQueries.leaderboard +
        database.jalnerexGameQueries.all +
        database.jalnerexPlayerGameQueries.selectAllPlayerGamesById
    })
  }

  private inner class ByIdsQuery<out T : Any>(
    public val id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(byIds, mapper) {
    override fun execute(): SqlCursor {
      // The placeholder list grows with the collection, so three ids yield three placeholders
      // bound at indexes 1 to 3.
      val idIndexes = createArguments(count = id.size)
      // Passes null as the identifier because the SQL text differs with id.size, so one fixed
      // identifier cannot cover every statement.
      return driver.executeQuery(null, """
      |SELECT *
      |  FROM jalnerexGame
      |  WHERE id IN $idIndexes
      """.trimMargin(), id.size) {
        id.forEachIndexed { index, id_ ->
          bindString(index + 1, id_)
        }
      }
    }

    override fun toString(): String = "JalnerexGame.sq:byIds"
  }
}
