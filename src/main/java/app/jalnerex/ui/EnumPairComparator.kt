package app.jalnerex.ui

import java.util.Comparator

/**
 * Orders by JalnerexPlayerState declaration order; the second element is ignored.
 */
val EnumPairComparator: Comparator<Pair<JalnerexPlayerState, *>> = compareBy { it.first }
