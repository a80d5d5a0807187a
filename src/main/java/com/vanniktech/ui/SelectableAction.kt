/*
 * An Action that also reports whether it is currently selected.
 */
package com.vanniktech.ui

interface SelectableAction : Action {
  val isSelected: Boolean
}
