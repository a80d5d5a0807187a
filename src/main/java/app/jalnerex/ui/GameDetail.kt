/*
 * Holds one game's id with its per-player rows. getOpenValues returns the player ids of rows whose
 * player isn't deleted, keeping list order and any duplicates.
 */
package app.jalnerex.ui

import jalnerex.model.SelectAllPlayerGamesById

public data class GameDetail(
  public val gameId: String,
  public val list: List<SelectAllPlayerGamesById>,
) {
  public fun primaryRound(): SelectAllPlayerGamesById = ye.s_2.Y(list)

  public fun getOpenValues(): List<String> = list
    .filterNot { round -> round.playerDeleted }
    .map { round -> round.playerId }

  override fun toString(): String = "JalnerexGameDetail(gameId=$gameId, list=$list)"
}
