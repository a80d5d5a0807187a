/*
 * Gives the QueryWrapper class reference a schema and a factory, both backed by QueryWrapperImpl,
 * so callers never name that internal class.
 */
@file:JvmName("QueryWrapperImplKt")

package com.vanniktech.feature.jalnerex.featureyatzy

import com.squareup.sqldelight.db.SqlDriver
import com.vanniktech.feature.jalnerex.QueryWrapper
import kotlin.reflect.KClass

public val KClass<QueryWrapper>.schema: SqlDriver.Schema
  get() = QueryWrapperImpl.Schema

public fun KClass<QueryWrapper>.newInstance(driver: SqlDriver): QueryWrapper = QueryWrapperImpl(driver)
