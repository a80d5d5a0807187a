/*
 * Models one stored player row with name, colour and deleted flag; toString prints every field on
 * its own line.
 */
package com.vanniktech.feature.jalnerex.io.model

/**
 * An entry of the [JalnerexPlayer] table.
 */
data class JalnerexPlayer(
  val id: String,
  val name: String,
  val color: Int,
  val deleted: Boolean,
) {
  override fun toString(): String {
    return """
  |JalnerexPlayer [
  |  id: $id
  |  name: $name
  |  color: $color
  |  deleted: $deleted
  |]
  """.trimMargin()
  }
}
