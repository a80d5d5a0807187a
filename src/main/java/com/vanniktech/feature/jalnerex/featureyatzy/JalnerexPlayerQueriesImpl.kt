/*
 * Reads and writes rows of the jalnerexPlayer table through a SqlDriver. Read methods return Query
 * objects that run their SQL only when executed and turn each cursor row into a caller-chosen
 * value. Each Query is tied to one of five copy-on-write listener lists held here. Every write
 * runs its statement and then calls notifyQueries with these five lists plus three lists reached
 * through database.jalnerexPlayerGameQueries, so the listeners on those lists are told to re-run.
 * Lookups that take ids use private inner Query subclasses, which bind the ids when the query
 * executes.
 */
package com.vanniktech.feature.jalnerex.featureyatzy

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerQueries

internal class JalnerexPlayerQueriesImpl(
  private val database: QueryWrapperImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), JalnerexPlayerQueries {
  /**
   * Holds the listeners of queries built by playablePlayers; the copy-on-write list lets
   * notification walk it while listeners are added or removed.
   */
  internal val playablePlayers: MutableList<Query<*>> = copyOnWriteList()

  internal val all: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByIds: MutableList<Query<*>> = copyOnWriteList()

  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val byIds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Returns only rows whose deleted column is 0, sorted by name ignoring case and then by id, so
   * "anna" and "Anna" always come out in the same order. The mapper reads columns by position:
   * SELECT * must yield id, name, color, deleted in that order. The !! calls throw if a column is
   * null.
   */
  override fun <T : Any> playablePlayers(
    mapper: (
      id: String,
      name: String,
      color: Int,
      deleted: Boolean,
    ) -> T,
  ): Query<T> = Query(1978602058, playablePlayers, driver, "JalnerexPlayer.sq", "playablePlayers",
      "SELECT *\n  FROM jalnerexPlayer\n  WHERE deleted = 0\n  ORDER BY name COLLATE NOCASE ASC, id",
      mapper = { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!! == 1L
    )
  })

  /**
   * Passes the JalnerexPlayer constructor as the mapper, so each row becomes one JalnerexPlayer.
   */
  override fun playablePlayers(): Query<JalnerexPlayer> = playablePlayers { id, name, color, deleted  ->
    JalnerexPlayer(
      id,
      name,
      color,
      deleted
    )
  }

  /**
   * Includes soft-deleted rows. With no ORDER BY, the order of the rows is left to the database.
   */
  override fun <T : Any> all(mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean,
  ) -> T): Query<T> = Query(1560825255, all, driver, "JalnerexPlayer.sq", "all",
      "SELECT *\n  FROM jalnerexPlayer", mapper = { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!! == 1L
    )
  })

  override fun all(): Query<JalnerexPlayer> = all { id, name, color, deleted  ->
    JalnerexPlayer(
      id,
      name,
      color,
      deleted
    )
  }

  /**
   * Builds the SQL at execute time, because the number of placeholders depends on id.size.
   */
  override fun <T : Any> selectByIds(id: Collection<String>, mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean,
  ) -> T): Query<T> = SelectByIdsQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!! == 1L
    )
  }

  override fun selectByIds(id: Collection<String>): Query<JalnerexPlayer> = selectByIds(id) { id_, name, color, deleted  ->
    JalnerexPlayer(
      id_,
      name,
      color,
      deleted
    )
  }

  /**
   * Gives back at most one row because of LIMIT 1; an unknown id gives no rows.
   */
  override fun <T : Any> selectById(id: String, mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!! == 1L
    )
  }

  override fun selectById(id: String): Query<JalnerexPlayer> = selectById(id) { id_, name, color, deleted  ->
    JalnerexPlayer(
      id_,
      name,
      color,
      deleted
    )
  }

  /**
   * Runs the same SQL as selectByIds but uses the byIds listener list, so the two kinds of query
   * are tracked apart.
   */
  override fun <T : Any> byIds(id: Collection<String>, mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean,
  ) -> T): Query<T> = ByIdsQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!! == 1L
    )
  }

  override fun byIds(id: Collection<String>): Query<JalnerexPlayer> = byIds(id) { id_, name, color, deleted  ->
    JalnerexPlayer(
      id_,
      name,
      color,
      deleted
    )
  }

  /**
   * INSERT OR REPLACE with positional VALUES: the table's column order must be id, name, color,
   * deleted. On a uniqueness conflict the existing row is replaced instead of failing.
   */
  override fun upsert(jalnerexPlayer: JalnerexPlayer) {
    driver.execute(1805811561, """
        |INSERT OR REPLACE INTO jalnerexPlayer
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, jalnerexPlayer.id)
          bindString(2, jalnerexPlayer.name)
          bindLong(3, jalnerexPlayer.color.toLong())
          // Stores the flag as 1 or 0, the form that the mappers' == 1L check reads back.
          bindLong(4, if (jalnerexPlayer.deleted) 1L else 0L)
        }
    // Notifies all eight lists, so game queries such as leaderboard also re-run when a player
    // changes.
    notifyQueries(1805811561) { database.jalnerexPlayerQueries.selectById + database.jalnerexPlayerQueries.selectByIds + database.jalnerexPlayerGameQueries.selectAllPlayerGames + database.jalnerexPlayerQueries.byIds + database.jalnerexPlayerGameQueries.leaderboard + database.jalnerexPlayerQueries.all + database.jalnerexPlayerGameQueries.selectAllPlayerGamesById + database.jalnerexPlayerQueries.playablePlayers }
  }

  override fun truncate() {
    // Removes every row, soft-deleted ones included; the 0 means no parameters are bound.
    driver.execute(315428128, """DELETE FROM jalnerexPlayer""", 0)
    notifyQueries(315428128) { database.jalnerexPlayerQueries.selectById + database.jalnerexPlayerQueries.selectByIds + database.jalnerexPlayerGameQueries.selectAllPlayerGames + database.jalnerexPlayerQueries.byIds + database.jalnerexPlayerGameQueries.leaderboard + database.jalnerexPlayerQueries.all + database.jalnerexPlayerGameQueries.selectAllPlayerGamesById + database.jalnerexPlayerQueries.playablePlayers }
  }

  /**
   * Hard delete: the row is gone from all reads. An unknown id changes no rows, but listeners are
   * still notified.
   */
  override fun deleteById(id: String) {
    driver.execute(1640972631, """
        |DELETE FROM jalnerexPlayer
        |  WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }
    notifyQueries(1640972631) { database.jalnerexPlayerQueries.selectById + database.jalnerexPlayerQueries.selectByIds + database.jalnerexPlayerGameQueries.selectAllPlayerGames + database.jalnerexPlayerQueries.byIds + database.jalnerexPlayerGameQueries.leaderboard + database.jalnerexPlayerQueries.all + database.jalnerexPlayerGameQueries.selectAllPlayerGamesById + database.jalnerexPlayerQueries.playablePlayers }
  }

  /**
   * Soft delete: the row stays visible to all, selectById and the id-list queries, but
   * playablePlayers leaves it out.
   */
  override fun markAsDeleted(id: String) {
    driver.execute(515339200, """
        |UPDATE jalnerexPlayer
        |  SET deleted = 1
        |  WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }
    notifyQueries(515339200) { database.jalnerexPlayerQueries.selectById + database.jalnerexPlayerQueries.selectByIds + database.jalnerexPlayerGameQueries.selectAllPlayerGames + database.jalnerexPlayerQueries.byIds + database.jalnerexPlayerGameQueries.leaderboard + database.jalnerexPlayerQueries.all + database.jalnerexPlayerGameQueries.selectAllPlayerGamesById + database.jalnerexPlayerQueries.playablePlayers }
  }

  /**
   * The parameters come in the same order as the placeholders, name then color then id; the
   * deleted flag is left as it is.
   */
  override fun editPlayer(
    name: String,
    color: Int,
    id: String,
  ) {
    driver.execute(1722842821, """
        |UPDATE jalnerexPlayer
        |  SET name = ?, color = ?
        |  WHERE id = ?
        """.trimMargin(), 3) {
          bindString(1, name)
          bindLong(2, color.toLong())
          bindString(3, id)
        }
    notifyQueries(1722842821) { database.jalnerexPlayerQueries.selectById + database.jalnerexPlayerQueries.selectByIds + database.jalnerexPlayerGameQueries.selectAllPlayerGames + database.jalnerexPlayerQueries.byIds + database.jalnerexPlayerGameQueries.leaderboard + database.jalnerexPlayerQueries.all + database.jalnerexPlayerGameQueries.selectAllPlayerGamesById + database.jalnerexPlayerQueries.playablePlayers }
  }

  /**
   * Keeps the id collection so that each execution builds and binds a fresh statement.
   */
  private inner class SelectByIdsQuery<out T : Any>(
    val id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectByIds, mapper) {
    override fun execute(): SqlCursor {
      // Builds a parenthesised list of id.size placeholders, one for each id.
      val zzid_seq = createArguments(id.size)
      // The null identifier means the statement is not reused from a cache, since its text changes
      // with the id count.
      return driver.executeQuery(null, """
          |SELECT *
          |  FROM jalnerexPlayer
          |  WHERE id IN $zzid_seq
          """.trimMargin(), id.size) {
            // Binds ids in the collection's iteration order at 1-based positions: for ids [a, b],
            // a goes to 1 and b to 2.
            id.forEachIndexed { index, zzid ->
              bindString(index + 1, zzid)
            }
          }
    }

    /**
     * Names the query by its .sq file and query label.
     */
    override fun toString(): String = "JalnerexPlayer.sq:selectByIds"
  }

  /**
   * The SQL text is fixed, so it is run with a constant identifier, unlike the id-list queries.
   */
  private inner class SelectByIdQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1779572696, """
        |SELECT *
        |  FROM jalnerexPlayer
        |  WHERE id = ?
        |  LIMIT 1
        """.trimMargin(), 1) {
          bindString(1, id)
        }

    override fun toString(): String = "JalnerexPlayer.sq:selectById"
  }

  private inner class ByIdsQuery<out T : Any>(
    val id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(byIds, mapper) {
    /**
     * Same placeholder building and binding as SelectByIdsQuery, with notifications coming through
     * the byIds list.
     */
    override fun execute(): SqlCursor {
      val zzid_seq = createArguments(id.size)
      return driver.executeQuery(null, """
          |SELECT *
          |  FROM jalnerexPlayer
          |  WHERE id IN $zzid_seq
          """.trimMargin(), id.size) {
            id.forEachIndexed { index, zzid ->
              bindString(index + 1, zzid)
            }
          }
    }

    override fun toString(): String = "JalnerexPlayer.sq:byIds"
  }
}
