/*
 * Declares the reads and writes on the player table. Each read comes in two forms: one returns
 * JalnerexPlayer rows, and one hands the four columns to a caller's mapper. Reads return Query
 * objects, which run only when executed.
 */
package com.vanniktech.feature.jalnerex.io.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Extending Transacter lets callers group several of these writes in one transaction.
 */
interface JalnerexPlayerQueries : Transacter {
  fun all(): Query<JalnerexPlayer>

  /**
   * Mappers get the columns in this order.
   */
  fun <T : Any> all(mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean
  ) -> T): Query<T>

  fun playablePlayers(): Query<JalnerexPlayer>

  fun <T : Any> playablePlayers(mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean
  ) -> T): Query<T>

  fun selectById(id: String): Query<JalnerexPlayer>

  fun <T : Any> selectById(id: String, mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean
  ) -> T): Query<T>

  fun selectByIds(id: Collection<String>): Query<JalnerexPlayer>

  fun <T : Any> selectByIds(id: Collection<String>, mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean
  ) -> T): Query<T>

  /**
   * Takes the same argument and yields the same columns as selectByIds; which rows each keeps
   * depends on its own SQL.
   */
  fun byIds(id: Collection<String>): Query<JalnerexPlayer>

  fun <T : Any> byIds(id: Collection<String>, mapper: (
    id: String,
    name: String,
    color: Int,
    deleted: Boolean
  ) -> T): Query<T>

  /**
   * Changes the name and color of the row whose id matches; id, the key, comes last.
   */
  fun editPlayer(
    name: String,
    color: Int,
    id: String
  )

  fun upsert(jalnerexPlayer: JalnerexPlayer)

  fun markAsDeleted(id: String)

  fun deleteById(id: String)

  fun truncate()
}
