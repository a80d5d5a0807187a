/*
 * A player's total in one game, plus whether the player was deleted; toString prints one field per
 * line.
 */
package com.vanniktech.feature.jalnerex.io.model

data class Leaderboard(
  val playerName: String,
  val playerDeleted: Boolean,
  val id: String,
  val total: Int,
  val playerId: String,
  val gameId: String,
) {
  override fun toString(): String = """
  |Leaderboard [
  |  playerName: $playerName
  |  playerDeleted: $playerDeleted
  |  id: $id
  |  total: $total
  |  playerId: $playerId
  |  gameId: $gameId
  |]
  """.trimMargin()
}
