/*
 * Base of the serializable score cells, ordered so that cells without a score sort before scored
 * ones, then by score. ZeroCell and NumberCell(0) compare equal.
 */
package app.jalnerex.currentgame

import kotlinx.serialization.Serializable

@Serializable
sealed class ScoreCell : Comparable<ScoreCell> {
    fun hasValue() = score != null

    abstract val score: Int?

    override fun compareTo(other: ScoreCell) = compareValuesBy(
        this, other,
        { it.hasValue() },
        { it.score ?: 0 },
    )

    abstract override fun toString(): String
}
