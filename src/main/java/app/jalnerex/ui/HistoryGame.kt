/*
 * Bundles a game id with its player ids, player entries and a variant.
 */
package app.jalnerex.ui

data class HistoryGame(
    val playerIds: List<String>,
    val gameId: String,
    val players: List<HistoryPlayer>,
    val variant: ActionTextFormatter2,
)
