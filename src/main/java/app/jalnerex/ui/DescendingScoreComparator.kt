/*
 * Orders leaderboards by total, highest first, by comparing the negated totals.
 */
package app.jalnerex.ui

import jalnerex.model.Leaderboard

internal class DescendingScoreComparator : Comparator<Leaderboard> {
  override fun compare(a: Leaderboard, b: Leaderboard) = compareValues(-a.total, -b.total)
}
