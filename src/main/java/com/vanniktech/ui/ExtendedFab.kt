/*
 * An extended floating action button colored from the app theme at construction. It gets a primary
 * background tint, a theme ripple, and on-primary text and icon tint.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import appui.getAppTheme
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import compat.ViewCompat
import uiutils.colorStateList

class ExtendedFab(context: Context, attrs: AttributeSet?) : ExtendedFloatingActionButton(context, attrs) {
  init {
    getAppTheme()?.run {
      val primary = primaryColorValue()
      val onPrimary = primaryOn()
      val ripple = rippleColor()

      ViewCompat.setBackgroundTintList(this@ExtendedFab, colorStateList(primary))
      rippleColor = colorStateList(ripple)
      setTextColor(onPrimary)
      iconTint = colorStateList(onPrimary)
    }
  }
}
