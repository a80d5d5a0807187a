/*
 * Holds one player's serializable score sheet for the current game, whose isComplete check asks
 * whether every scoring cell present on the sheet has been filled.
 */
package app.jalnerex.currentgame

import com.vanniktech.ui.Color
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name and the snake_case keys set the stored format, so renaming the class or a
 * property leaves saved data readable. Each construction without an id draws a fresh random UUID.
 * The two pair cells have no default, so a caller must pass them, even if only as null. Bonus is a
 * plain Int rather than a cell, so isComplete ignores it.
 */
@Serializable
@SerialName("com.vanniktech.feature.jalnerex.currentgame.CurrentGamePlayerModel")
data class CurrentGamePlayerModel(
    val id: String = UUID.randomUUID().toString(),
    @SerialName("player_id") val playerId: String,
    val name: String,
    val color: Color,
    val ones: ScoreCell = EmptyCell,
    val twos: ScoreCell = EmptyCell,
    val threes: ScoreCell = EmptyCell,
    val fours: ScoreCell = EmptyCell,
    val fives: ScoreCell = EmptyCell,
    val sixes: ScoreCell = EmptyCell,
    val bonus: Int = 0,

    @SerialName("one_pair") val onePair: ScoreCell?,
    @SerialName("two_pairs") val twoPairs: ScoreCell?,
    @SerialName("three_kind") val threeKind: ScoreCell = EmptyCell,
    @SerialName("four_kind") val fourKind: ScoreCell = EmptyCell,
    @SerialName("small_straight") val smallStraight: ScoreCell = EmptyCell,
    @SerialName("large_straight") val largeStraight: ScoreCell = EmptyCell,
    @SerialName("full_house") val fullHouse: ScoreCell = EmptyCell,
    val chance: ScoreCell = EmptyCell,
    val jalnerex: ScoreCell = EmptyCell,
) {

    // Missing pair cells are skipped; every present cell needs a score.
    fun isComplete() = listOfNotNull(
        ones, twos, threes, fours, fives, sixes,
        onePair, twoPairs, threeKind, fourKind, smallStraight, largeStraight, fullHouse, chance,
        jalnerex,
    ).all { it.score != null }
}
