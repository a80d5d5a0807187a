/*
 * Works out turn order for a list of players. forwardStepsAfter counts how many places ahead the
 * next player who is not full sits, wrapping past the end of the list. It returns 0 when nobody
 * else can move.
 */
@file:JvmName("CurrentGameModelKt")

package com.vanniktech.feature.jalnerex.currentgame

public fun List<CurrentGamePlayerModel>.forwardStepsAfter(currentPlayerId: String): Int {
  @Suppress("NAME_SHADOWING") val size = size

  if (size == 1 || isFull()) {
    return 0
  }

  val indexOfCurrentPlayer = indexOfFirst { it.playerId == currentPlayerId }

  if (indexOfCurrentPlayer < 0) {
    return 0
  }

  // Visits the players after the current one in circular order, ending with the current player.
  // For example, with size 4, current index 2, index 3 full and index 0 open, the order is
  // 3,0,1,2, so index 0 is chosen and 4-2+0 gives 2.
  val step = (indexOfCurrentPlayer until indexOfCurrentPlayer + size)
      .map { get((it + 1) % size) }
      .filterNot { it.isFull }
      .let { indexOf(it.firstOrNull()) }
      .let {
        when {
          // Only the current player is not full.
          it == indexOfCurrentPlayer -> 0
          it > indexOfCurrentPlayer -> it - indexOfCurrentPlayer
          // Wraps around past the end of the list.
          else -> size - indexOfCurrentPlayer + it
        }
      }

  return step
}

public fun List<CurrentGamePlayerModel>.isFull(): Boolean = all { it.isFull }
