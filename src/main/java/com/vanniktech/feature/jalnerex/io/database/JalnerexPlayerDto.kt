/*
 * Serializable player record whose fields map one-to-one onto the player model.
 */
package com.vanniktech.feature.jalnerex.io.database

import kotlinx.serialization.Serializable

@Serializable
public data class JalnerexPlayerDto(
  val id: String,
  val name: String,
  val color: Int,
  val deleted: Boolean,
)
