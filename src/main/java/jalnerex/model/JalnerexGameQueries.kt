/*
 * Runs SQLDelight statements on the jalnerexGame table: it deletes one row by id, clears the
 * table, inserts or replaces a row, and selects rows whose ids are in a given collection. Each
 * write awaits the driver, then notifies listeners under the table name "jalnerexGame". ByIdsQuery
 * registers its listeners under that same name, so live queries run again after any write.
 */
package jalnerex.model

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class JalnerexGameQueries(
    driver: SqlDriver,
    private val jalnerexGameAdapter: JalnerexGame.Adapter,
) : TransacterImpl(driver) {

    suspend fun delete(id: String) {
        driver.execute(
            identifier = 996563574,
            sql = """
                |DELETE FROM jalnerexGame
                |WHERE id = ?
            """.trimMargin(),
            parameters = 1,
        ) { bindString(0, id) }.await()
        // Emit "jalnerexGame" so ByIdsQuery listeners on that table re-run.
        notifyQueries(996563574) { emit -> emit("jalnerexGame") }
    }

    suspend fun deleteAll() {
        driver.execute(1811549003, """DELETE FROM jalnerexGame""", 0).await()
        notifyQueries(1811549003) { emit -> emit("jalnerexGame") }
    }

    /**
     * SQLite's INSERT OR REPLACE deletes any row that conflicts on a unique or primary key
     * constraint and inserts the new one, instead of failing.
     */
    suspend fun upsert(jalnerexGame: JalnerexGame) {
        driver.execute(
            identifier = 1493626362,
            sql = """
                |INSERT OR REPLACE INTO jalnerexGame (id, startTime, endTime, multipleYahtzees, variant)
                |VALUES (?, ?, ?, ?, ?)
            """.trimMargin(),
            parameters = 5,
        ) {
            bindString(0, jalnerexGame.id)
            bindLong(1, jalnerexGame.startTime)
            bindLong(2, jalnerexGame.endTime)
            bindBoolean(3, jalnerexGame.multipleYahtzees)
            // Binds the variant's name string to the fifth placeholder, not the object itself.
            bindString(4, jalnerexGame.variant.name)
        }.await()
        notifyQueries(1493626362) { emit -> emit("jalnerexGame") }
    }

    inner class ByIdsQuery<out T : Any>(
        val id: Collection<String>,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * createArguments builds one placeholder per id, so three ids give "(?, ?, ?)". The
         * identifier is null because the SQL text changes with the number of ids.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT jalnerexGame.id, jalnerexGame.startTime, jalnerexGame.endTime, jalnerexGame.multipleYahtzees, jalnerexGame.variant
    |  FROM jalnerexGame
    |  WHERE id IN ${createArguments(id.size)}
  """.trimMargin(), mapper, id.size) {
            // Binding indices follow the collection's iteration order, so placeholder n gets the
            // nth id.
            id.forEachIndexed { index, item ->
                bindString(index, item)
            }
        }

        override fun addListener(listener: Query.Listener) {
            // The table name must match the string that the write methods emit, or this query will
            // not be notified.
            driver.addListener("jalnerexGame", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("jalnerexGame", listener = listener)
        }

        override fun toString(): String = "JalnerexGame.sq:byIds"
    }
}
