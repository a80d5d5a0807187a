/*
 * Sorts games by total score from highest to lowest, so 250 comes before 180.
 */
package app.jalnerex.ui

import jalnerex.model.SelectAllPlayerGames
import java.util.Comparator

val ValueComparator: Comparator<SelectAllPlayerGames> = compareByDescending { it.total }
