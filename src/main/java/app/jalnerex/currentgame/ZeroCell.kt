/*
 * Singleton cell that scores zero and prints as "0".
 */
package app.jalnerex.currentgame

import kotlinx.serialization.Serializable

@Serializable
object ZeroCell : ScoreCell() {
    override fun toString() = "0"
    override val score: Int?
        get() = 0
}
