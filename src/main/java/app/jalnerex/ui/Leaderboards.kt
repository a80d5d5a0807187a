/*
 * Four leaderboard lists that share one sort direction.
 */
package app.jalnerex.ui

import app.ui.SortDirection

data class Leaderboards(
    val sortingDirection: SortDirection,
    val victoriesTotal: List<UiLeaderboard>,
    val victoriesPercentage: List<UiLeaderboard>,
    val singleGame: List<UiLeaderboard>,
    val allGames: List<UiLeaderboard>,
) {
    /**
     * Returns true if even one of the four lists is empty, for example when there are no
     * single-game entries.
     */
    fun anyEmpty(): Boolean = victoriesTotal.isEmpty() || victoriesPercentage.isEmpty() || singleGame.isEmpty() || allGames.isEmpty()
}
