/*
 * Pairs a Leaderboard row with its rank for display. startText uses a fixed symbol for ranks 1 to
 * 3 and the rank number otherwise, then appends the name, or deletedText for a deleted player.
 */
package com.vanniktech.feature.jalnerex

import com.vanniktech.feature.jalnerex.io.model.Leaderboard

data class UiLeaderboard(
  private val leaderboard: Leaderboard,
  private val rank: Int,
  val endText: String,
) {
  val id = leaderboard.id
  val playerId = leaderboard.playerId
  val playerDeleted = leaderboard.playerDeleted

  fun startText(deletedText: String) = buildString {
    // Rank 4 produces " 4. " followed by the name, and rank 0 or a negative rank also falls into
    // this numeric branch.
    append(when (rank) {
      1 -> "\uD83E\uDD47"
      2 -> "\uD83E\uDD48"
      3 -> "\uD83E\uDD49"
      else -> " $rank."
    }).append(' ')
    append(playerName(deletedText))
  }

  private fun playerName(deletedText: String) = if (playerDeleted) {
    deletedText
  } else {
    leaderboard.playerName
  }
}
