/*
 * Feeds a RecyclerView of chips whose selection lives in a BehaviorSubject of values.
 * submitSelectedList sets both the items and the selection, a click toggles one value, and
 * selectAll or deselectAll replace the whole set. Every change is emitted to selectedChanges and
 * redraws all rows. When editable, one extra row after the items shows a create chip that calls
 * onCreateClick, and a long click on an item calls onDeleteClicked.
 */
package com.vanniktech.ui

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.jalnerex.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** One chip: the value it stands for, its text, colour and icon. */
data class ChipItem<T>(val value: T, val text: String, val color: Int? = null, @DrawableRes val icon: Int? = null)

/**
 * Chips that can be selected; when [editable], a last chip creates and a long click deletes.
 */
class ChipGroupCreationSelectionAdapter<T>(
  private val listener: Listener<T>,
  private val editable: Boolean = true,
) : RecyclerView.Adapter<ChipGroupCreationSelectionAdapter.ChipViewHolder>() {
  interface Listener<T> {
    fun onCreateClick()
    fun onDeleteClicked(t: T)
  }

  class ChipViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

  private var items: List<ChipItem<T>> = emptyList()
  /**
   * Starts with an empty set so value is never null, which the !! reads in onBindViewHolder rely
   * on.
   */
  private val selected = BehaviorSubject.createDefault<Set<T>>(emptySet())

  fun selectedChanges(): Observable<Set<T>> = selected.hide()

  fun submitSelectedList(selected: Set<T>, items: List<ChipItem<T>>) {
    this.items = items
    this.selected.onNext(selected)
    notifyDataSetChanged()
  }

  fun selectAll() = select(items.map { it.value }.toSet())
  fun deselectAll() = select(emptySet())

  private fun select(values: Set<T>) {
    selected.onNext(values)
    notifyDataSetChanged()
  }

  /**
   * Three items with editable give four rows; the fourth has no item and becomes the create chip.
   */
  override fun getItemCount() = items.size + if (editable) 1 else 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChipViewHolder(Chip(parent.context, null))

  override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
    val chip = holder.chip
    val item = items.getOrNull(position)
    if (item == null) {
      chip.text = chip.context.getString(R.string.create)
      chip.isSelected = false
      chip.chipIcon = null
      chip.setOnClickListener { listener.onCreateClick() }
      chip.setOnLongClickListener(null)
      return
    }
    chip.text = item.text
    chip.isSelected = selected.value!!.contains(item.value)
    chip.chipIcon = item.icon?.let { ContextUtils.getDrawable(it, chip.context) }
    // Without a colour the icon takes the chip's own tint, which its text shares.
    chip.chipIconTint = item.color?.let { app.ui2.ColorStateLists.of(it) } ?: chip.textColors
    chip.setOnClickListener {
      val current = selected.value!!
      // Set arithmetic toggles the value: with {a, b} selected, clicking b leaves {a} and clicking
      // c gives {a, b, c}.
      select(if (current.contains(item.value)) current - item.value else current + item.value)
    }
    chip.setOnLongClickListener {
      if (editable) listener.onDeleteClicked(item.value)
      // Returning editable tells the view whether the long click was consumed.
      editable
    }
  }
}
