package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import app.ui.getAppTheme
import app.ui2.ColorStateLists
import images.BaseImageView

class TextIconView(context: Context, set: AttributeSet?) : BaseImageView(context, set) {
  init {
    // Tinted with the surface color, not the primary color. Left untinted when no theme exists.
    getAppTheme()?.let { theme -> ColorStateLists.setImageTint(this, theme.surfaceColor()) }
  }
}
