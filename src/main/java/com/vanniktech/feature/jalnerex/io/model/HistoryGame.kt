/*
 * Turns one game's players into two index-aligned text lists, ranked names and point totals, and
 * tints the entry whose id matches the given player in that player's color.
 */
package com.vanniktech.feature.jalnerex.io.model

data class HistoryGame(
  val gameId: String,
  val players: List<HistoryPlayer>,
  val multipleYahtzees: Boolean,
) {
  /**
   * Drops deleted players, while both text lists below still include them.
   */
  fun playerIds(): List<String> = players.filterNot(HistoryPlayer::deleted).map(HistoryPlayer::id)

  fun playerText(playerId: String?, deletedText: String): List<JalnerexText> = players.mapIndexed { index, player ->
    val playerName = if (player.deleted) deletedText else player.name
    // True for all but the last entry; with three players, indices 0 and 1 get true.
    val isNotLastPlayer = index + 1 < players.size
    val playerText = "${player.rank}. $playerName"

    if (player.id == playerId) {
      JalnerexTextTinted(playerText, isNotLastPlayer, player.color)
    } else {
      JalnerexTextNormal(playerText, isNotLastPlayer)
    }
  }

  fun pointText(playerId: String?): List<JalnerexText> = players.mapIndexed { index, player ->
    val isNotLastPlayer = index + 1 < players.size
    val pointText = "${player.total}"

    if (player.id == playerId) {
      JalnerexTextTinted(pointText, isNotLastPlayer, player.color)
    } else {
      JalnerexTextNormal(pointText, isNotLastPlayer)
    }
  }
}
