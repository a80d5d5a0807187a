/*
 * Builds a JalnerexPlayerDetail from the given games and statistic unchanged.
 */
package app.jalnerex.ui

object PlayerDetailCombiner {
    suspend operator fun invoke(games: List<HistoryGame>, statistic: JalnerexPlayerStatistic) = JalnerexPlayerDetail(games, statistic)
}
