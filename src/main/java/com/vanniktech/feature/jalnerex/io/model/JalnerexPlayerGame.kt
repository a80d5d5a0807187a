/*
 * Holds one player's score sheet for one game: an Int per scoring category plus bonus and total,
 * tied to the player and the game by string ids.
 */
package com.vanniktech.feature.jalnerex.io.model

/**
 * Generated equality, hashing and copy cover all eighteen constructor fields.
 */
data class JalnerexPlayerGame(
  val id: String,
  val playerId: String,
  val gameId: String,
  val ones: Int,
  val twos: Int,
  val threes: Int,
  val fours: Int,
  val fives: Int,
  val sixes: Int,
  val bonus: Int,
  val threeKind: Int,
  val fourKind: Int,
  val smallStraight: Int,
  val largeStraight: Int,
  val fullHouse: Int,
  val chance: Int,
  val jalnerex: Int,
  val total: Int,
) {
  /**
   * Replaces the generated one-line text with one field per line; trimMargin strips each line up
   * to its pipe and drops the blank first and last lines.
   */
  override fun toString(): String = """
  |JalnerexPlayerGame [
  |  id: $id
  |  playerId: $playerId
  |  gameId: $gameId
  |  ones: $ones
  |  twos: $twos
  |  threes: $threes
  |  fours: $fours
  |  fives: $fives
  |  sixes: $sixes
  |  bonus: $bonus
  |  threeKind: $threeKind
  |  fourKind: $fourKind
  |  smallStraight: $smallStraight
  |  largeStraight: $largeStraight
  |  fullHouse: $fullHouse
  |  chance: $chance
  |  jalnerex: $jalnerex
  |  total: $total
  |]
  """.trimMargin()
}
