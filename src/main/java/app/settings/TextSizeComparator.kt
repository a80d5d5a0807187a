/*
 * Orders TextSize values by ascending size; any other element type throws ClassCastException.
 */
package app.settings

import java.util.Comparator

@Suppress("UNCHECKED_CAST")
class TextSizeComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T) = (p1 as TextSize).value.compareTo((p2 as TextSize).value)
}
