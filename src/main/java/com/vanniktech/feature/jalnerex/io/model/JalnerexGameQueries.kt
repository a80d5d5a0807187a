package com.vanniktech.feature.jalnerex.io.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface JalnerexGameQueries : Transacter {
  fun truncate()

  fun upsert(jalnerexGame: JalnerexGame)

  fun delete(id: String)

  /**
   * The mapper receives the columns in this order. The overload without a mapper builds JalnerexGame
   * from them.
   */
  fun <T : Any> all(mapper: (
    id: String,
    startTime: Long,
    endTime: Long,
    multipleYahtzees: Boolean,
  ) -> T,
  ): Query<T>

  fun all(): Query<JalnerexGame>

  /**
   * Same column order as all, limited to rows whose id is in the given collection.
   */
  fun <T : Any> byIds(id: Collection<String>, mapper: (
    id: String,
    startTime: Long,
    endTime: Long,
    multipleYahtzees: Boolean,
  ) -> T,
  ): Query<T>

  fun byIds(id: Collection<String>): Query<JalnerexGame>
}
