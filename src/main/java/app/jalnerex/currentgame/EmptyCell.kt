/*
 * Singleton cell with no score, printed as a tab character.
 */
package app.jalnerex.currentgame

import kotlinx.serialization.Serializable

@Serializable
object EmptyCell : ScoreCell() {
    override fun toString() = "\t"
    override val score: Int?
        get() = null
}
