/*
 * An image view whose image tint is set to the theme's primary color at construction when a theme
 * exists.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColorStateLists

class IconView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  init {
    getAppTheme()?.let { ColorStateLists.setImageTint(this, it.primaryColorValue()) }
  }
}
