/*
 * Models one stored game row with its time span and Yahtzee rule; toString prints each field on
 * its own line.
 */
package com.vanniktech.feature.jalnerex.io.model

/**
 * An entry of the [JalnerexGame] table.
 */
data class JalnerexGame(
  val id: String,
  val startTime: Long,
  val endTime: Long,
  val multipleYahtzees: Boolean,
) {
  override fun toString(): String {
    return """
  |JalnerexGame [
  |  id: $id
  |  startTime: $startTime
  |  endTime: $endTime
  |  multipleYahtzees: $multipleYahtzees
  |]
  """.trimMargin()
  }
}
