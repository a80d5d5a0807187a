/*
 * Holds leaderboard filter choices: variants, selected player ids, whether games must be only
 * between them, and a sort direction; EMPTY leaves all unset.
 */
package app.jalnerex.ui

import app.ui.SortDirection

data class JalnerexLeaderboardFilter(
    val variants: Set<ActionTextFormatter2>,
    val playerIds: Set<String>,
    val onlyBetween: Boolean,
    val sortingDirection: SortDirection?
) {
    companion object {
        val EMPTY = JalnerexLeaderboardFilter(
            variants = emptySet(),
            playerIds = emptySet(),
            onlyBetween = false,
            sortingDirection = null
        )
    }
}
