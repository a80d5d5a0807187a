/*
 * Serializable score cell holding an explicit number, tagged "number" when serialized.
 */
package app.jalnerex.currentgame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("number")
class NumberCell(val number: Int) : ScoreCell() {
    override fun toString(): String = number.toString()
    override val score: Int?
        get() = number

    /**
     * Equality and hash depend only on the number, so two cells with the same number are
     * interchangeable as keys.
     */
    override fun hashCode() = score.hashCode()
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is NumberCell) false
        else number == (other.number)

}
