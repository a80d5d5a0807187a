/*
 * Carries one player's scores in one game, together with that player's name, colour and deleted
 * flag and that game's times and Yahtzee rule.
 */
package com.vanniktech.feature.jalnerex.io.model

/**
 * JalnerexGameDetail takes the game-level fields from the first row of a list of these and the
 * player fields from every row.
 */
data class SelectAllPlayerGamesById(
  val playerName: String,
  val playerDeleted: Boolean,
  val playerColor: Int,
  val gameStartTime: Long,
  val gameEndTime: Long,
  val gameMultipleYahtzees: Boolean,
  val playerId: String,
  val gameId: String,
  val ones: Int,
  val twos: Int,
  val threes: Int,
  val fours: Int,
  val fives: Int,
  val sixes: Int,
  val topTotal: Int,
  val bonus: Int,
  val threeKind: Int,
  val fourKind: Int,
  val smallStraight: Int,
  val largeStraight: Int,
  val fullHouse: Int,
  val chance: Int,
  val jalnerex: Int,
  val bottomTotal: Int,
  val total: Int,
) {
  override fun toString(): String {
    // trimMargin strips everything up to and including each leading |, so every field line starts
    // with two spaces inside the brackets.
    return """
  |SelectAllPlayerGamesById [
  |  playerName: $playerName
  |  playerDeleted: $playerDeleted
  |  playerColor: $playerColor
  |  gameStartTime: $gameStartTime
  |  gameEndTime: $gameEndTime
  |  gameMultipleYahtzees: $gameMultipleYahtzees
  |  playerId: $playerId
  |  gameId: $gameId
  |  ones: $ones
  |  twos: $twos
  |  threes: $threes
  |  fours: $fours
  |  fives: $fives
  |  sixes: $sixes
  |  topTotal: $topTotal
  |  bonus: $bonus
  |  threeKind: $threeKind
  |  fourKind: $fourKind
  |  smallStraight: $smallStraight
  |  largeStraight: $largeStraight
  |  fullHouse: $fullHouse
  |  chance: $chance
  |  jalnerex: $jalnerex
  |  bottomTotal: $bottomTotal
  |  total: $total
  |]
  """.trimMargin()
  }
}
