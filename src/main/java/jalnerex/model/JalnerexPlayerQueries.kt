/*
 * Reads and writes the jalnerexPlayer table for JalnerexPlayer values, using the supplied
 * SqlDriver. Reads are Query objects that turn each cursor row into a JalnerexPlayer. Writes are
 * suspend functions that await the driver's execute and then call notifyQueries with the table
 * name, so any Query listening on jalnerexPlayer re-runs. The color column is stored as text
 * produced by the adapter's colorAdapter and is decoded back through the same adapter.
 */
package jalnerex.model

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The adapter is read on every row mapping and every write that touches color, so encode and
 * decode must round-trip the same Int.
 */
class JalnerexPlayerQueries(
  driver: SqlDriver,
  val adapter: JalnerexPlayer.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 4 in SELECT order. A NULL in any column fails the !!
   * assertion. deleted and archived count as true only when the stored value is exactly 1, so a
   * stored 2 reads as false.
   */
  public fun selectAll(): Query<JalnerexPlayer> = Query(1_560_825_255, arrayOf("jalnerexPlayer"),
      driver, "JalnerexPlayer.sq", "all", """
  |SELECT jalnerexPlayer.id, jalnerexPlayer.name, jalnerexPlayer.color, jalnerexPlayer.deleted, jalnerexPlayer.archived
  |  FROM jalnerexPlayer
  """.trimMargin()) { cursor ->
    JalnerexPlayer(
      id = cursor.getString(0)!!,
      name = cursor.getString(1)!!,
      color = adapter.colorAdapter.decode(cursor.getString(2)!!),
      deleted = cursor.getLong(3)!! == 1L,
      archived = cursor.getLong(4)!! == 1L
    )
  }

  /**
   * Skips rows flagged deleted or archived. Names are sorted ignoring case, and id breaks ties, so
   * "bob" and "Bob" always come back in a fixed order.
   */
  public fun playablePlayers(): Query<JalnerexPlayer> = Query(1_978_602_058, arrayOf("jalnerexPlayer"),
      driver, "JalnerexPlayer.sq", "playablePlayers", """
  |SELECT jalnerexPlayer.id, jalnerexPlayer.name, jalnerexPlayer.color, jalnerexPlayer.deleted, jalnerexPlayer.archived
  |  FROM jalnerexPlayer
  |  WHERE deleted = 0 AND archived = 0
  |  ORDER BY name COLLATE NOCASE ASC, id
  """.trimMargin()) { cursor ->
    JalnerexPlayer(
      id = cursor.getString(0)!!,
      name = cursor.getString(1)!!,
      color = adapter.colorAdapter.decode(cursor.getString(2)!!),
      deleted = cursor.getLong(3)!! == 1L,
      archived = cursor.getLong(4)!! == 1L
    )
  }

  /**
   * INSERT OR REPLACE overwrites a row whose key conflicts instead of failing. Because of this,
   * the same call both creates and fully overwrites a player.
   */
  public suspend fun upsert(item: JalnerexPlayer): Unit {
    val driver_ = driver
    driver_.execute(1_805_811_561, """
        |INSERT OR REPLACE INTO jalnerexPlayer (id, name, color, deleted, archived)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
      val obj = adapter
      bindString(0, item.id)
      bindString(1, item.name)
      // encode's result is turned into a String because the color column is bound as text.
      bindString(2, obj.colorAdapter.encode(item.color).toString())
      bindLong(3, if (item.deleted) 1L else 0L)
      bindLong(4, if (item.archived) 1L else 0L)
    }.await()
    // This must come after await so listeners re-query only once the write has finished. The same
    // integer is passed to execute and to notifyQueries.
    notifyQueries(1_805_811_561) { emit ->
      emit("jalnerexPlayer")
    }
  }

  /**
   * This removes the row outright, unlike markAsDeleted, which only sets the flag so the row can
   * later be brought back by restore.
   */
  public suspend fun deleteById(id: String): Unit {
    val driver_ = driver
    driver_.execute(1_640_972_631, """
        |DELETE FROM jalnerexPlayer
        |  WHERE id = ?
        """.trimMargin(), 1) {
        bindString(0, id)
        }.await()
    notifyQueries(1_640_972_631) { emit ->
      emit("jalnerexPlayer")
    }
  }

  public suspend fun markAsDeleted(id: String): Unit {
    val driver_ = driver
    driver_.execute(515_339_200, """
            |UPDATE jalnerexPlayer
            |  SET deleted = 1
            |  WHERE id = ?
            """.trimMargin(), 1) {
                bindString(0, id)
                }.await()
    notifyQueries(515_339_200) { emit ->
      emit("jalnerexPlayer")
    }
  }

  /**
   * Parameters are bound in SQL order (name, color, id), not in the order the function declares
   * them, and the deleted and archived flags are left unchanged.
   */
  public suspend fun editPlayer(
    name: String,
    color: Int,
    id: String,
  ): Unit {
    val driver_ = driver
    driver_.execute(1_722_842_821, """
      |UPDATE jalnerexPlayer
      |  SET name = ?, color = ?
      |  WHERE id = ?
      """.trimMargin(), 3) {
      val obj = adapter
      bindString(0, name)
      bindString(1, obj.colorAdapter.encode(color).toString())
      bindString(2, id)
    }.await()
    notifyQueries(1_722_842_821) { emit ->
      emit("jalnerexPlayer")
    }
  }

  public suspend fun archive(id: String): Unit {
    val driver_ = driver
    driver_.execute(-382_058_040, """
        |UPDATE jalnerexPlayer
        |  SET archived = 1
        |  WHERE id = ?
        """.trimMargin(), 1) {
        bindString(0, id)
        }.await()
    notifyQueries(-382_058_040) { emit ->
      emit("jalnerexPlayer")
    }
  }

  /**
   * This clears only the deleted flag. A player that is also archived stays out of playablePlayers
   * until unarchive runs.
   */
  public suspend fun restore(id: String): Unit {
    val driver_ = driver
    driver_.execute(1_463_563_156, """
        |UPDATE jalnerexPlayer
        |  SET deleted = 0
        |  WHERE id = ?
        """.trimMargin(), 1) {
        bindString(0, id)
        }.await()
    notifyQueries(1_463_563_156) { emit ->
      emit("jalnerexPlayer")
    }
  }

  public suspend fun unarchive(id: String): Unit {
    val driver_ = driver
    driver_.execute(544_086_927, """
        |UPDATE jalnerexPlayer
        |  SET archived = 0
        |  WHERE id = ?
        """.trimMargin(), 1) {
        bindString(0, id)
        }.await()
    notifyQueries(544_086_927) { emit ->
      emit("jalnerexPlayer")
    }
  }

  public suspend fun deleteAll(): Unit {
    val driver_ = driver
    // The statement declares zero parameters, so no binder lambda is passed.
    driver_.execute(-778_350_724, """DELETE FROM jalnerexPlayer""", 0).await()
    notifyQueries(-778_350_724) { emit ->
      emit("jalnerexPlayer")
    }
  }

  /**
   * The mapper runs on at most one row because of LIMIT 1, so an unknown id yields no rows.
   */
  inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Any write that emits "jalnerexPlayer" makes this query re-run.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("jalnerexPlayer", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("jalnerexPlayer", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_779_572_696, """
    |SELECT jalnerexPlayer.id, jalnerexPlayer.name, jalnerexPlayer.color, jalnerexPlayer.deleted, jalnerexPlayer.archived
    |  FROM jalnerexPlayer
    |  WHERE id = ?
    |  LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun toString(): String = "JalnerexPlayer.sq:selectById"
  }

  /**
   * For ids of size 3, createArguments yields a list of three placeholders, and the values are
   * bound at indexes 0, 1 and 2 in the collection's iteration order.
   */
  inner class SelectByIdsQuery<out T : Any>(
    public val id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("jalnerexPlayer", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("jalnerexPlayer", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val idIndexes = createArguments(count = id.size)
      // The identifier is null because the SQL text changes with the number of ids, so one fixed
      // identifier would not match every statement.
      return driver.executeQuery(null, """
      |SELECT jalnerexPlayer.id, jalnerexPlayer.name, jalnerexPlayer.color, jalnerexPlayer.deleted, jalnerexPlayer.archived
      |  FROM jalnerexPlayer
      |  WHERE id IN $idIndexes
      """.trimMargin(), mapper, id.size) {
      var idIndex = 0
      id.forEach {
        bindString(idIndex, it)
        idIndex++
      }
    }
    }

    override fun toString(): String = "JalnerexPlayer.sq:selectByIds"
  }

  /**
   * ByIdsQuery runs the same SQL and binding as SelectByIdsQuery, and only its property name and
   * toString differ.
   */
  inner class ByIdsQuery<out T : Any>(
    public val ids: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("jalnerexPlayer", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("jalnerexPlayer", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The placeholder count and the parameter count passed to executeQuery both come from
      // ids.size, so they stay equal even though the SQL text changes from call to call.
      val idsIndexes = createArguments(count = ids.size)
      return driver.executeQuery(null, """
      |SELECT jalnerexPlayer.id, jalnerexPlayer.name, jalnerexPlayer.color, jalnerexPlayer.deleted, jalnerexPlayer.archived
      |  FROM jalnerexPlayer
      |  WHERE id IN $idsIndexes
      """.trimMargin(), mapper, ids.size) {
      var idsIndex = 0
      ids.forEach {
        bindString(idsIndex, it)
        idsIndex++
      }
    }
    }

    override fun toString(): String = "JalnerexPlayer.sq:byIds"
  }
}
