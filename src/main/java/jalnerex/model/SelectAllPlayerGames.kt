/*
 * One row per player and game, pairing the player's name, deleted flag and color with that game's
 * total and variant.
 */
package jalnerex.model

import app.jalnerex.ui.ActionTextFormatter2
import com.vanniktech.ui.Color

data class SelectAllPlayerGames(
    val playerName: String,
    val playerDeleted: Boolean,
    val playerColor: Color,
    val total: Int,
    val gameId: String,
    val playerId: String,
    val variant: ActionTextFormatter2,
)
