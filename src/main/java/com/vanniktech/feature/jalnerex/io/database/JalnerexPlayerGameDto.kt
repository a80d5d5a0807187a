/*
 * Holds one player's scores for one game as a kotlinx.serialization record, mapping snake_case
 * field names onto Kotlin properties.
 */
package com.vanniktech.feature.jalnerex.io.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class JalnerexPlayerGameDto(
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
)
