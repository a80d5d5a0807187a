/*
 * Holds one running game: its start value, the per-player score sheets and an id, serializable
 * with snake_case keys. Each change method produces a new model in which only the given player's
 * sheet is replaced, so callers must keep the returned instance.
 */
package com.vanniktech.feature.jalnerex.currentgame

import com.vanniktech.feature.jalnerex.JalnerexGameConfiguration
import com.vanniktech.feature.jalnerex.replaceLast
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentGameModel(
  @SerialName("started") val started: Long,
  @SerialName("player_games") val playerGames: List<CurrentGamePlayerModel>,
  @SerialName("id") val id: String = UUID.randomUUID().toString(),
) {
  /**
   * joinToString separates names with ", " before the result goes to replaceLast.
   */
  fun title() = playerGames.joinToString { it.name }.replaceLast(",", " &")

  /**
   * A new configuration is built on every call, so each change below gets its own instance.
   */
  fun gameConfiguration() = JalnerexGameConfiguration()

  /**
   * Every change method forwards to the player's member of the same name with the input and
   * configuration.
   */
  fun change1(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { change1(input, gameConfiguration()) }
  fun change2(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { change2(input, gameConfiguration()) }
  fun change3(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { change3(input, gameConfiguration()) }
  fun change4(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { change4(input, gameConfiguration()) }
  fun change5(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { change5(input, gameConfiguration()) }
  fun change6(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { change6(input, gameConfiguration()) }
  fun changeThreeKind(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeThreeKind(input, gameConfiguration()) }
  fun changeFourKind(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeFourKind(input, gameConfiguration()) }
  fun changeSmallStraight(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeSmallStraight(input, gameConfiguration()) }
  fun changeLargeStraight(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeLargeStraight(input, gameConfiguration()) }
  fun changeFullHouse(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeFullHouse(input, gameConfiguration()) }
  fun changeChance(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeChance(input, gameConfiguration()) }
  fun changeJalnerex(player: CurrentGamePlayerModel, input: JalnerexInput) = copy(player) { changeJalnerex(input, gameConfiguration()) }

  /**
   * Matches by equals and throws NoSuchElementException when no sheet equals the player.
   */
  fun playerGame(player: CurrentGamePlayerModel) = playerGames.first { it == player }

  // Applies the function to the matching player and returns a copy with the updated player list.
  internal fun copy(
    player: CurrentGamePlayerModel,
    function: CurrentGamePlayerModel.() -> CurrentGamePlayerModel,
  ): CurrentGameModel {
    // Resolves to the generated data-class copy, so started and id stay unchanged.
    return copy(
      playerGames = playerGames.map {
        // Every entry equal to the player is transformed; with no match the list comes back
        // unchanged.
        if (it == player) it.function() else it
      }
    )
  }

  fun isFull() = playerGames.isFull()

  fun forwardStepsAfter(currentPlayerId: String) = playerGames.forwardStepsAfter(currentPlayerId)
}
