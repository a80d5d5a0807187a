/*
 * Image view whose image is tinted with the theme's surface colour at construction. The action
 * sheet uses it for its close button and its row icons.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColorStateLists
import androidx.appcompat.widget.AppCompatImageView

class TextIconView(context: Context, set: AttributeSet?) : AppCompatImageView(context, set) {
  init {
    getAppTheme()?.let { theme -> ColorStateLists.setImageTint(this, theme.surfaceColor()) }
  }
}
