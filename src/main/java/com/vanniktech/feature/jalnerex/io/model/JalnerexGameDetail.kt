/*
 * Wraps the per-player score rows of one game and derives its date, duration, Yahtzee rule and a
 * display title from them.
 */
package com.vanniktech.feature.jalnerex.io.model

import com.vanniktech.feature.jalnerex.replaceLast
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

data class JalnerexGameDetail(
  val gameId: String,
  val list: List<SelectAllPlayerGamesById>,
) {
  /**
   * Throws on an empty list, and date, duration and Yahtzee rule all read only this first row.
   */
  private fun first(): SelectAllPlayerGamesById = list.first()

  fun date(): LocalDate = Instant.fromEpochMilliseconds(first().gameStartTime).toLocalDateTime(TimeZone.currentSystemDefault()).date
  fun durationMilliseconds(): Long = first().gameEndTime - first().gameStartTime
  fun multipleYahtzees(): Boolean = first().gameMultipleYahtzees
  /**
   * Deleted players appear as deletedText, and names are first joined with the default ", "
   * separator, e.g. "Ann, Bob, Cy", before replaceLast runs.
   */
  fun title(deletedText: String): String = list.joinToString { if (it.playerDeleted) deletedText else it.playerName }.replaceLast(",", " &")
  fun playerIds(): List<String> = list.filterNot { it.playerDeleted }.map { it.playerId }
}
