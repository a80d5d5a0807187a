package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import appui.getAppTheme
import com.google.android.material.checkbox.MaterialCheckBox

class CheckBox
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?,
) : MaterialCheckBox(context, attrs) {
  init {
    // Keeps the MaterialCheckBox defaults when no app theme is found.
    getAppTheme()?.also { applyTheme(it) }
  }
}
