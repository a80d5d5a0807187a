/*
 * An AppCompatEditText that hands itself to ViewStyler with the theme's primary, surface and
 * surface muted colors at construction.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.vanniktech.ui.theming.getAppTheme

class EditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  init {
    getAppTheme()?.run {
      ViewStyler.applyColors(this@EditText, primaryColorValue(), surfaceColor(), surfaceMutedColor())
    }
  }
}
