/*
 * Keeps player models in a map keyed by playerId. It announces each write by pushing that id
 * through a BehaviorSubject. Subscribers rebuild their data from the map when an id arrives.
 */
package com.vanniktech.feature.jalnerex.currentgame

import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.subjects.BehaviorSubject

public class CurrentGamePlayerModelInMemoryStore(
  initialData: List<CurrentGamePlayerModel>
) : CurrentGamePlayerModelStore {

  /**
   * The map keeps insertion order, which all() returns. If initialData repeats a playerId, the
   * last entry for it wins.
   */
  private val map = initialData
      .map { it.playerId to it }
      .toMap()
      .toMutableMap()

  /**
   * It starts with no value, so updates() emits nothing until the first update. Later subscribers
   * get the most recent id again.
   */
  private val trigger = BehaviorSubject.create<String>()

  /**
   * getValue throws NoSuchElementException for an id that is not stored.
   */
  override fun forPlayer(
    id: String
  ) = map.getValue(id)

  override fun updates(): Observable<List<CurrentGamePlayerModel>> = trigger
      .hide()
      .map { all() }

  @CheckReturnValue
  override fun updates(
    id: String
  ): Observable<CurrentGamePlayerModel> = trigger
      .filter { it == id }
      .map { map.getValue(id) }

  override fun change(
    id: String,
    function: (CurrentGamePlayerModel) -> CurrentGamePlayerModel
  ) {
    // This reads the current model, applies the function and writes the result back.
    update(function(forPlayer(id)))
  }

  /**
   * The map is written before the id is emitted, so subscribers read the new model.
   */
  override fun update(currentGamePlayerModel: CurrentGamePlayerModel) {
    map[currentGamePlayerModel.playerId] = currentGamePlayerModel
    trigger.onNext(currentGamePlayerModel.playerId)
  }

  override fun all(): List<CurrentGamePlayerModel> = map.values.toList()
  override fun size(): Int = map.size
}
