/*
 * Predicate accepting only ListItems.Entry.First items; the list and index are ignored.
 */
package app.ui2

internal class FirstTypeFilter : (Any?, List<Any?>, Int) -> Boolean {
  override fun invoke(any: Any?, list: List<Any?>, index: Int): Boolean = any is ListItems.Entry.First
}
