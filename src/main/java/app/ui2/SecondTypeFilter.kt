/*
 * Predicate accepting only ListItems.Entry.Second items; the list and index are ignored.
 */
package app.ui2

internal class SecondTypeFilter : (Any?, List<Any?>, Int) -> Boolean {
  override fun invoke(any: Any?, list: List<Any?>, index: Int): Boolean = any is ListItems.Entry.Second
}
