/*
 * Compares two lists for DiffUtil: rows are the same item when the id function gives equal
 * strings, and unchanged when the items are equal, so a kept id with new fields is reported as a
 * change.
 */
package com.vanniktech.ui

import androidx.recyclerview.widget.DiffUtil

/** Items are the same when their string ids match, unchanged when equal. */
class DiffUtilHelperString<T>(private val oldItems: List<T>, private val newItems: List<T>, private val id: (T) -> String) : DiffUtil.Callback() {
  override fun getOldListSize() = oldItems.size
  override fun getNewListSize() = newItems.size
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = id(oldItems[oldItemPosition]) == id(newItems[newItemPosition])
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] == newItems[newItemPosition]
}
