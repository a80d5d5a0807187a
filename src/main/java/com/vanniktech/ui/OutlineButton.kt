/*
 * A Material outlined button whose colors come from the app theme at construction.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import com.google.android.material.button.MaterialButton
import com.vanniktech.jalnerex.R
import app.ui2.ColorStateLists

class OutlineButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs, R.attr.materialButtonOutlinedStyle) {
  init {
    getAppTheme()?.run {
      val primary = primaryColorValue()
      val tintedPrimary = tint(primary)
      val ripple = rippleColor()

      // One state list keyed on state_enabled, built from primary and its tinted form, is shared
      // by text, icon and stroke.
      val stateColorList = ColorStateLists.forState(android.R.attr.state_enabled, primary, tintedPrimary)

      setTextColor(stateColorList)
      iconTint = stateColorList
      strokeColor = stateColorList
      foregroundTintList = null
      // The ripple uses the theme's ripple color, wrapped as a color state list.
      rippleColor = ColorStateLists.of(ripple)
    }
  }
}
