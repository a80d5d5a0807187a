/*
 * Serializable record of one player's scores in one game, one integer per scoring category plus a
 * total and a bonus.
 */
package app.jalnerex.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name the same even if the Kotlin package or class
 * name changes.
 */
@Serializable
@SerialName("com.vanniktech.feature.jalnerex.JalnerexPlayerGameDto")
data class JalnerexPlayerGameDto(
    val id: String,
    @SerialName("player_id") val playerId: String,
    @SerialName("game_id") val gameId: String,
    val ones: Int,
    val twos: Int,
    val threes: Int,
    val fours: Int,
    val fives: Int,
    val sixes: Int,
    val bonus: Int,
    @SerialName("three_kind") val threeKind: Int,
    @SerialName("four_kind") val fourKind: Int,
    @SerialName("small_straight") val smallStraight: Int,
    @SerialName("large_straight") val largeStraight: Int,
    @SerialName("full_house") val fullHouse: Int,
    val chance: Int,
    val jalnerex: Int,
    val total: Int,
    @SerialName("one_pair") val onePair: Int? = null,
    @SerialName("two_pairs") val twoPairs: Int? = null,
)
