/*
 * Action pairing a shown label with a separate data string, so the displayed text can differ from
 * the carried value.
 */
package com.vanniktech.ui

import android.content.Context
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionText(
  val displayString: String,
  val data: String,
) : Action {
  override fun displayText(context: Context) = displayString

  @DrawableRes
  override fun iconResId(): Int = 0
}
