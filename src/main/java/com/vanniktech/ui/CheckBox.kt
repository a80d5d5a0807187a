/*
 * Material checkbox tinted from the app theme, where the checked state gets the primary color and
 * the muted surface color is the alternative.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColorStateLists
import com.google.android.material.checkbox.MaterialCheckBox

class CheckBox
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?,
) : MaterialCheckBox(context, attrs) {
  init {
    getAppTheme()?.also { buttonTintList = ColorStateLists.forState(android.R.attr.state_checked, it.primaryColorValue(), it.surfaceMutedColor()) }
  }
}
