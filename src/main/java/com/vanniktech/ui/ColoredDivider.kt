/*
 * A view filled with the theme's primary color when a theme exists. Its measured height is always
 * the divider_height dimension.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.vanniktech.ui.theming.getAppTheme
import com.vanniktech.jalnerex.R

class ColoredDivider(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  init {
    getAppTheme()?.let { setBackgroundColor(it.primaryColorValue()) }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(widthMeasureSpec, resources.getDimensionPixelSize(R.dimen.divider_height))
  }
}
