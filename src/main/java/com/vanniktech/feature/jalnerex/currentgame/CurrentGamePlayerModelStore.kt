/*
 * Holds per-player models for the current game. Callers can read them, replace them or transform
 * them with change, and can observe writes as a whole list or for one player.
 */
package com.vanniktech.feature.jalnerex.currentgame

import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue

public interface CurrentGamePlayerModelStore {

  public fun forPlayer(
    id: String
  ): CurrentGamePlayerModel

  @CheckReturnValue
  public fun updates(): Observable<List<CurrentGamePlayerModel>>

  @CheckReturnValue
  public fun updates(
    id: String
  ): Observable<CurrentGamePlayerModel>

  /**
   * Applies the function to the player's current model and stores the result.
   */
  public fun change(
    id: String,
    function: (CurrentGamePlayerModel) -> CurrentGamePlayerModel
  )

  public fun update(
    currentGamePlayerModel: CurrentGamePlayerModel
  )

  public fun all(): List<CurrentGamePlayerModel>

  public fun size(): Int
}
