/*
 * Holds the scoring rules for a five-dice game and the lists of values offered for each scoring
 * box. Every list starts with the Empty and Zero inputs, followed by the numbers allowed for that
 * box. bonus and missingBonus compare the upper-section total against bonusThreshold.
 */
package com.vanniktech.feature.jalnerex

import com.vanniktech.feature.jalnerex.currentgame.JalnerexInput
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputEmpty
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputNumber
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputZero

class JalnerexGameConfiguration(
  val bonusThreshold: Int = 63,
  smallStraight: Int = 30,
  largeStraight: Int = 40,
  fullHouse: Int = 25,
  private val yahtzeeBonus: Int = 50,
  private val bonusValue: Int = 35,
  private val multipleYahtzeeBonus: Int = 100,
) {
  /**
   * With the defaults, a top total of 63 earns 35 and a total of 62 earns 0.
   */
  fun bonus(topTotal: Int) = if (topTotal >= bonusThreshold) {
    bonusValue
  } else {
    0
  }

  /**
   * The shortfall is returned as a negative number: a top total of 50 gives 50 - 63 = -13, and any
   * total at or above the threshold gives 0.
   */
  fun missingBonus(topTotal: Int) = if (topTotal >= bonusThreshold) {
    0
  } else {
    topTotal - bonusThreshold
  }

  private val defaults = listOf(JalnerexInputEmpty, JalnerexInputZero)

  /**
   * Each upper box offers one to five times its face value; for example, inputs3 offers 3, 6, 9,
   * 12 and 15.
   */
  val inputs1: List<JalnerexInput> = defaults + (1..5).map { JalnerexInputNumber(it * 1) }
  val inputs2: List<JalnerexInput> = defaults + (1..5).map { JalnerexInputNumber(it * 2) }
  val inputs3: List<JalnerexInput> = defaults + (1..5).map { JalnerexInputNumber(it * 3) }
  val inputs4: List<JalnerexInput> = defaults + (1..5).map { JalnerexInputNumber(it * 4) }
  val inputs5: List<JalnerexInput> = defaults + (1..5).map { JalnerexInputNumber(it * 5) }
  val inputs6: List<JalnerexInput> = defaults + (1..5).map { JalnerexInputNumber(it * 6) }
  /**
   * The range 5..30 yields 26 numbers, and four of a kind and chance reuse this same list object.
   */
  val inputsThreeKind: List<JalnerexInput> = defaults + (5..30).map { JalnerexInputNumber(it) }
  val inputsFourKind = inputsThreeKind
  val inputsSmallStraight = defaults + JalnerexInputNumber(smallStraight)
  val inputsLargeStraight = defaults + JalnerexInputNumber(largeStraight)
  val inputsFullHouse = defaults + JalnerexInputNumber(fullHouse)
  val inputsChance = inputsFourKind
  /**
   * With the defaults, the first jalnerex scores 50 and each further one adds 100: 50, 150, up to
   * 1250.
   */
  val inputsJalnerex = defaults + buildList {
    add(yahtzeeBonus)
    (1..12).forEach { add(yahtzeeBonus + it * multipleYahtzeeBonus) }
  }.map { JalnerexInputNumber(it) }
}
