/*
 * Material chip styled from the app theme at construction, with every color list keyed on the
 * selected state. The text, chip icon and close icon share one foreground list, the background
 * switches between the primary color and a fixed neutral, and the ripple uses the theme's ripple
 * color.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import com.vanniktech.ui.theming.ThemingColor
import app.ui2.ColorStateLists

class Chip
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?,
) : com.google.android.material.chip.Chip(context, attrs) {
  init {
    getAppTheme()?.apply {
      val selectedState = android.R.attr.state_selected

      // Picks one of two fixed ARGB values depending on whether the theme is in night mode.
      val backgroundColor = ThemingColor(0x1F232F34, 0xFF181818.toInt()).resolve(night)
      val primaryColor = primaryColorValue()
      val surfaceColor = surfaceColor()
      val foregroundColor = primaryOn()
      val backgroundRippleColor = rippleColor()

      val foregroundColorStateList = ColorStateLists.forState(
        selectedState,
        foregroundColor,
        surfaceColor,
      )
      closeIconTint = foregroundColorStateList
      chipIconTint = foregroundColorStateList
      setTextColor(foregroundColorStateList)
      rippleColor = ColorStateLists.of(backgroundRippleColor)
      chipBackgroundColor = ColorStateLists.forState(
        selectedState,
        primaryColor,
        backgroundColor,
      )
    }
  }
}
