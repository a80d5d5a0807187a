/*
 * Sealed base for player list entries, each of which supplies a display label.
 */
package app.jalnerex.ui

sealed class JalnerexPlayersItem {
    abstract val label: String
}
