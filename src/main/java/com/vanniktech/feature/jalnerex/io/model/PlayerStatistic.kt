/*
 * Aggregate figures for one player: a play count plus min, average, max and four combination
 * chances, each of which may be null; toString prints one field per line.
 */
package com.vanniktech.feature.jalnerex.io.model

data class PlayerStatistic(
  val numberOfPlays: Long,
  val min: Long?,
  val avg: Long?,
  val max: Long?,
  val smallStraightChance: Long?,
  val fullHouseChance: Long?,
  val largeStraightChance: Long?,
  val jalnerexChance: Long?,
) {
  override fun toString(): String = """
  |PlayerStatistic [
  |  numberOfPlays: $numberOfPlays
  |  min: $min
  |  avg: $avg
  |  max: $max
  |  smallStraightChance: $smallStraightChance
  |  fullHouseChance: $fullHouseChance
  |  largeStraightChance: $largeStraightChance
  |  jalnerexChance: $jalnerexChance
  |]
  """.trimMargin()
}
