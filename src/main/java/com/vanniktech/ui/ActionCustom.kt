/*
 * Single shared action whose label comes from a string resource and which returns 0 instead of a
 * drawable resource.
 */
package com.vanniktech.ui

import android.content.Context
import androidx.annotation.DrawableRes
import com.vanniktech.jalnerex.R
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object ActionCustom : Action {
  override fun displayText(context: Context): String = context.getString(R.string.custom)

  @DrawableRes
  override fun iconResId(): Int = 0
}
