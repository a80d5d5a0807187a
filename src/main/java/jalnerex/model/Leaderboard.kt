/*
 * One leaderboard row: a player's name, deleted flag, and total score in one game.
 */
package jalnerex.model

data class Leaderboard(
    val playerName: String,
    val playerDeleted: Boolean,
    val id: String,
    val total: Int,
    val playerId: String,
    val gameId: String,
)
