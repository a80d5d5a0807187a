/*
 * Text-size choice carrying its size value, its label and whether it is currently selected.
 */
package com.vanniktech.ui

import android.content.Context
import androidx.annotation.DrawableRes
import com.vanniktech.jalnerex.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionTextSize(
  val value: Float,
  private val title: String,
  override val isSelected: Boolean,
) : SelectableAction {
  override fun displayText(context: Context) = title

  @DrawableRes
  override fun iconResId(): Int = when {
    isSelected -> R.drawable.ic_text_size
    else -> 0
  }
}
