/*
 * Pairs a list of history games with one player statistic.
 */
package app.jalnerex.ui

data class JalnerexPlayerDetail(
    val historyGames: List<HistoryGame>,
    val playerStatistic: JalnerexPlayerStatistic
)
