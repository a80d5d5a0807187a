/*
 * Outlined Material button restyled from the theme: primary-coloured text and icon, a transparent
 * stroke, and the theme's ripple colour.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColorStateLists
import com.google.android.material.button.MaterialButton
import com.vanniktech.jalnerex.R

/**
 * The outlined style is passed as the default style attribute, which supplies the base look that
 * init then overrides.
 */
class TextButton(context: Context, set: AttributeSet?) : MaterialButton(context, set, R.attr.materialButtonOutlinedStyle) {
  init {
    getAppTheme()?.let { theme ->
      val primary = theme.primaryColorValue()

      val stroke = android.graphics.Color.TRANSPARENT
      val disabled = theme.tint(primary)
      val tint = theme.rippleColor()

      // The state list is keyed on state_enabled and uses primary or the theme's tint of primary,
      // so text and icon colour change when the button is disabled.
      val stateList = ColorStateLists.forState(android.R.attr.state_enabled, primary, disabled)

      setTextColor(stateList)
      iconTint = stateList
      strokeColor = ColorStateLists.of(stroke)
      // Removes any foreground tint from the button.
      foregroundTintList = null

      rippleColor = ColorStateLists.of(tint)
    }
  }
}
