/*
 * Groups the three generated query holders behind a single Transacter, so one object runs game,
 * player and player-game queries inside shared transactions.
 */
package com.vanniktech.feature.jalnerex

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import com.vanniktech.feature.jalnerex.featureyatzy.schema
import com.vanniktech.feature.jalnerex.featureyatzy.newInstance
import com.vanniktech.feature.jalnerex.io.model.JalnerexGameQueries
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerGameQueries
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayerQueries

interface QueryWrapper : Transacter {
  val jalnerexGameQueries: JalnerexGameQueries
  val jalnerexPlayerGameQueries: JalnerexPlayerGameQueries
  val jalnerexPlayerQueries: JalnerexPlayerQueries

  companion object {
    /**
     * As an operator invoke, this lets callers write QueryWrapper(driver); construction is
     * delegated to newInstance on the interface's KClass.
     */
    operator fun invoke(driver: SqlDriver) = QueryWrapper::class.newInstance(driver)

    /**
     * A getter, so schema is looked up from the KClass on each read rather than stored.
     */
    val schema
      get() = QueryWrapper::class.schema
  }
}
