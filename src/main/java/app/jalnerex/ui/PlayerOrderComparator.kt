/*
 * Sorts players by their index in order. Ids missing from the map compare as null and come first.
 */
package app.jalnerex.ui

import jalnerex.model.JalnerexPlayer

internal class PlayerOrderComparator(private val order: Map<String, Int>) : Comparator<JalnerexPlayer> {
  override fun compare(a: JalnerexPlayer, b: JalnerexPlayer) = compareValues(order[a.id], order[b.id])
}
