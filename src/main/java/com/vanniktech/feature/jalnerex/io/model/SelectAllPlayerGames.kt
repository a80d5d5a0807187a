/*
 * One row pairing a player with a game they played: name, deletion flag, color, the game's
 * multiple-Yahtzees flag and the player's total; toString prints one field per line.
 */
package com.vanniktech.feature.jalnerex.io.model

data class SelectAllPlayerGames(
  val playerName: String,
  val playerDeleted: Boolean,
  val playerColor: Int,
  val gameMultipleYahtzees: Boolean,
  val total: Int,
  val gameId: String,
  val playerId: String,
) {
  override fun toString(): String = """
  |SelectAllPlayerGames [
  |  playerName: $playerName
  |  playerDeleted: $playerDeleted
  |  playerColor: $playerColor
  |  gameMultipleYahtzees: $gameMultipleYahtzees
  |  total: $total
  |  gameId: $gameId
  |  playerId: $playerId
  |]
  """.trimMargin()
}
