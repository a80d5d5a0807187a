/*
 * Wraps a player statistic as display strings, each number showing "/" when it is null.
 */
package app.jalnerex.ui

import jalnerex.model.PlayerStatistic

data class JalnerexPlayerStatistic(val playerStatistic: PlayerStatistic) {
    /**
     * The value is computed once when the object is built, so later changes to the statistic are
     * not reflected here.
     */
    val victories: String = playerStatistic.min?.toString() ?: "/"
    val playerName: String = playerStatistic.minGameId
    val totalScore: String = playerStatistic.avg?.toString() ?: "/"
    val rank: String = playerStatistic.max?.toString() ?: "/"
    val colorHex: String = playerStatistic.maxGameId
}
