/*
 * ViewPager that draws under its padding and recolours its overscroll edges with the theme's
 * primary colour. It reaches the pager's private edge-effect fields through reflection.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.Reflection

open class ViewPager(context: Context, set: AttributeSet?) : androidx.viewpager.widget.ViewPager(context, set) {
  init {
    clipToPadding = false

    // If a field is not found or does not hold an EdgeEffect, that edge keeps its default colour
    // without any error.
    getAppTheme()?.let { theme ->
      val primary = theme.primaryColorValue()

      (Reflection.findField(androidx.viewpager.widget.ViewPager::class.java, "mLeftEdge")?.get(this) as? EdgeEffect)?.color = primary
      (Reflection.findField(androidx.viewpager.widget.ViewPager::class.java, "mRightEdge")?.get(this) as? EdgeEffect)?.color = primary
    }
  }
}
