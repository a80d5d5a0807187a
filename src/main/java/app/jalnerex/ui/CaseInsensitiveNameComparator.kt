/*
 * Orders players by name ignoring case, so "anna" and "Anna" compare equal.
 */
package app.jalnerex.ui

import jalnerex.model.JalnerexPlayer
import java.util.Comparator

val CaseInsensitiveNameComparator: Comparator<JalnerexPlayer> = compareBy {
    it.name.lowercase()
}
