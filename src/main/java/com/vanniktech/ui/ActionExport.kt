/*
 * Export action that shows the title it was built with and returns 0 instead of an icon resource.
 */
package com.vanniktech.ui

import android.content.Context
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionExport(
  private val title: String,
) : Action {
  override fun displayText(context: Context) = title

  @DrawableRes
  override fun iconResId(): Int = 0
}
