/*
 * Groups three leaderboard lists shown by the feature.
 */
package com.vanniktech.feature.jalnerex.io.database

import com.vanniktech.feature.jalnerex.UiLeaderboard

data class Leaderboards(
  val victories: List<UiLeaderboard>,
  val singleGame: List<UiLeaderboard>,
  val allGames: List<UiLeaderboard>
) {
  /**
   * Returns true when any one of the three lists is empty, not only when all are.
   */
  fun isEmpty(): Boolean = victories.isEmpty() || singleGame.isEmpty() || allGames.isEmpty()
}
