/*
 * Progress bar whose indeterminate animation is tinted with the theme's primary colour. Without a
 * theme, the platform default tint stays.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColorStateLists

class ProgressBar(context: Context, set: AttributeSet?) : android.widget.ProgressBar(context, set) {
  init {
    getAppTheme()?.let { theme -> indeterminateTintList = ColorStateLists.of(theme.primaryColorValue()) }
  }
}
