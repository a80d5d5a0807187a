/*
 * Turns a PlayerStatistic into display strings. A missing value shows as "/". Each chance method
 * adds a percent sign to a present value and hides every value behind "? %" until the caller
 * reports it is unlocked.
 */
package com.vanniktech.feature.jalnerex

import com.vanniktech.feature.jalnerex.io.model.PlayerStatistic

public data class JalnerexPlayerStatistic(
  private val playerStatistic: PlayerStatistic,
) {

  /**
   * Min, avg and max are read once, when the object is built, not on each access.
   */
  val min: String = playerStatistic.min?.toString() ?: "/"
  val avg: String = playerStatistic.avg?.toString() ?: "/"
  val max: String = playerStatistic.max?.toString() ?: "/"

  /**
   * The locked check runs last, so a locked null also shows "? %". With a chance of 12, unlocked
   * gives "12%" and locked gives "? %".
   */
  fun smallStraightChance(hasUnlocked: Boolean) = (playerStatistic
      .smallStraightChance
      ?.let { "$it%" }
      ?: "/")
      .let { if (hasUnlocked) it else "? %" }

  fun fullHouseChance(hasUnlocked: Boolean) = (playerStatistic
      .fullHouseChance
      ?.let { "$it%" }
      ?: "/")
      .let { if (hasUnlocked) it else "? %" }

  fun largeStraightChance(hasUnlocked: Boolean) = (playerStatistic
      .largeStraightChance
      ?.let { "$it%" }
      ?: "/")
      .let { if (hasUnlocked) it else "? %" }

  fun jalnerexChance(hasUnlocked: Boolean) = (playerStatistic
      .jalnerexChance
      ?.let { "$it%" }
      ?: "/")
      .let { if (hasUnlocked) it else "? %" }
}
