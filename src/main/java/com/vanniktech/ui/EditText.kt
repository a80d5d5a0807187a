package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import appcompat.AppCompatEditText
import appui.getAppTheme

class EditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  /**
   * Colors are applied once at construction, and without a theme the platform defaults stay.
   */
  init {
    getAppTheme()?.run {
      applyColors(this@EditText, primaryColorValue(), surfaceColor(), surfaceMutedColor())
    }
  }
}
