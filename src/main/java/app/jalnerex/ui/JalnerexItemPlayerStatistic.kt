/*
 * Wraps a player statistic as an Identifiable item with fixed id "statistics".
 */
package app.jalnerex.ui

data class JalnerexItemPlayerStatistic(
    val playerStatistic: JalnerexPlayerStatistic
): Identifiable {
    override val id: String get() = "statistics"
}
