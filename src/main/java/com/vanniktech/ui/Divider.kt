/*
 * A view filled with the theme's colorOnSurface value when a theme exists.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.vanniktech.ui.theming.getAppTheme
import com.vanniktech.jalnerex.R

/**
 * A divider colored by the app theme.
 */
class Divider(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  init {
    getAppTheme()?.let { setBackgroundColor(it.colorOnSurface()) }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The size computed by super is replaced, and the height is fixed to the divider_height
    // dimension.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(widthMeasureSpec, resources.getDimensionPixelSize(R.dimen.divider_height))
  }
}
