/*
 * Orders player game rows by total, from highest to lowest.
 */
package app.jalnerex.ui

import jalnerex.model.SelectAllPlayerGamesById

class ScoreDescendingComparator<T> : Comparator<SelectAllPlayerGamesById> {
  /**
   * Arguments are swapped so higher totals come first, e.g. totals 3 and 7 sort as 7, 3.
   */
  override fun compare(a: SelectAllPlayerGamesById, b: SelectAllPlayerGamesById) = compareValues(b.total, a.total)
}
