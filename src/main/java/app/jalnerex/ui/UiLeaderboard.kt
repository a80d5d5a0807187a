/*
 * Pairs a leaderboard entry with its rank and trailing text.
 */
package app.jalnerex.ui

import jalnerex.model.Leaderboard

internal data class UiLeaderboard(
        val leaderboard: Leaderboard,
        val rank: Int,
        val endText: String) {
    /**
     * name comes from leaderboard.id and id from playerId; rows of deleted players are disabled.
     */
    val name = leaderboard.id
    val id = leaderboard.playerId
    val enabled = !leaderboard.playerDeleted
}
