/*
 * Holds one player's scoresheet as an immutable, serializable record: identity fields, thirteen
 * scoring categories and a stored bonus. Every change goes through a changeX method, which returns
 * a new instance with one category replaced and the bonus recomputed from the configuration.
 * Totals are derived on demand from the categories, so only the bonus is kept alongside them and
 * must stay in step with the upper section.
 */
package com.vanniktech.feature.jalnerex.currentgame

import com.vanniktech.feature.jalnerex.JalnerexGameConfiguration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Multi-word fields use snake_case serial names. The defaults let a record that lacks a category
 * key decode with that category empty and a bonus of 0.
 */
@Serializable
public data class CurrentGamePlayerModel(
  @SerialName("player_id") public val playerId: String,
  public val name: String,
  public val color: Int,
  public val ones: JalnerexInput = JalnerexInputEmpty,
  public val twos: JalnerexInput = JalnerexInputEmpty,
  public val threes: JalnerexInput = JalnerexInputEmpty,
  public val fours: JalnerexInput = JalnerexInputEmpty,
  public val fives: JalnerexInput = JalnerexInputEmpty,
  public val sixes: JalnerexInput = JalnerexInputEmpty,
  public val bonus: Int = 0,
  @SerialName("three_kind") public val threeKind: JalnerexInput = JalnerexInputEmpty,
  @SerialName("four_kind") public val fourKind: JalnerexInput = JalnerexInputEmpty,
  @SerialName("small_straight") public val smallStraight: JalnerexInput = JalnerexInputEmpty,
  @SerialName("large_straight") public val largeStraight: JalnerexInput = JalnerexInputEmpty,
  @SerialName("full_house") public val fullHouse: JalnerexInput = JalnerexInputEmpty,
  public val chance: JalnerexInput = JalnerexInputEmpty,
  public val jalnerex: JalnerexInput = JalnerexInputEmpty
) {
  /**
   * Lists the thirteen scoring categories in sheet order. The bonus is left out because it is
   * derived, so it never affects isFull.
   */
  private fun allInputs(): List<JalnerexInput> = listOf(
    ones,
    twos,
    threes,
    fours,
    fives,
    sixes,
    threeKind,
    fourKind,
    smallStraight,
    largeStraight,
    fullHouse,
    chance,
    jalnerex
  )

  /**
   * Each changeX replaces its category first and then recomputes the bonus, so the bonus sees the
   * new upper total. Lower-section changes recompute it too, which leaves it unchanged because the
   * upper total is the same.
   */
  public fun change1(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(ones = input).copy(configuration)

  public fun change2(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(twos = input).copy(configuration)

  public fun change3(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(threes = input).copy(configuration)

  public fun change4(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(fours = input).copy(configuration)

  public fun change5(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(fives = input).copy(configuration)

  public fun change6(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(sixes = input).copy(configuration)

  public fun changeThreeKind(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(threeKind = input).copy(configuration)

  public fun changeFourKind(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(fourKind = input).copy(configuration)

  public fun changeSmallStraight(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(smallStraight = input).copy(configuration)

  public fun changeLargeStraight(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(largeStraight = input).copy(configuration)

  public fun changeFullHouse(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(fullHouse = input).copy(configuration)

  public fun changeChance(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(chance = input).copy(configuration)

  public fun changeJalnerex(input: JalnerexInput, configuration: JalnerexGameConfiguration) = copy(jalnerex = input).copy(configuration)

  // Recomputes the bonus from the current top total.
  private fun copy(configuration: JalnerexGameConfiguration) = copy(bonus = configuration.bonus(topTotal()))

  /**
   * Folds the six upper inputs with JalnerexInput's plus operator and reads the result's number;
   * the bonus is not included.
   */
  public fun topTotal(): Int = (ones + twos + threes + fours + fives + sixes).number

  /**
   * Folds the seven lower categories the same way as topTotal.
   */
  public fun bottomTotal(): Int = (threeKind + fourKind + smallStraight + largeStraight + fullHouse + chance + jalnerex).number

  /**
   * For example, an upper total of 60, a bonus of 35 and a lower total of 150 give 245.
   */
  public fun total(): Int = topTotal() + bonus + bottomTotal()

  /**
   * Recomputed on each access. It is true only when all thirteen categories report isSet.
   */
  public val isFull: Boolean
    get() = allInputs().all { it.isSet() }
}
