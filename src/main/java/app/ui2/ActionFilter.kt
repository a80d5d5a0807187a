/*
 * Predicate over an item, its list and index that accepts only Action instances.
 */
package app.ui2

import com.vanniktech.ui.Action

internal class ActionFilter : (Any?, List<Any?>, Int) -> Boolean {
  override fun invoke(any: Any?, list: List<Any?>, index: Int): Boolean = any is Action
}
