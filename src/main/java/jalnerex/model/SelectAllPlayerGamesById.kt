/*
 * Flattened row for one player in one game: the player's name, deleted flag and color, the game's
 * start, end and variant, then each scoring category with bonus and total.
 */
package jalnerex.model

import app.jalnerex.ui.ActionTextFormatter2
import com.vanniktech.ui.Color

/**
 * onePair and twoPairs are the only nullable score fields, so readers must handle null for them
 * and not for the other categories.
 */
data class SelectAllPlayerGamesById(
    val playerName: String,
    val playerDeleted: Boolean,
    val playerColor: Color,
    val gameStartTime: Long,
    val gameEndTime: Long,
    val gameVariant: ActionTextFormatter2,
    val playerId: String,
    val gameId: String,
    val ones: Int,
    val twos: Int,
    val threes: Int,
    val fours: Int,
    val fives: Int,
    val sixes: Int,
    val bonus: Int,
    val onePair: Int?,
    val twoPairs: Int?,
    val threeKind: Int,
    val fourKind: Int,
    val smallStraight: Int,
    val largeStraight: Int,
    val fullHouse: Int,
    val chance: Int,
    val jalnerex: Int,
    val total: Int,
)
