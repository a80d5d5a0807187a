package com.vanniktech.ui

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ui2.ColorStateLists

object ViewStyler {
  /** Text, hint and link colours; edit texts also get an underline in the accent colour while focused. */
  fun applyColors(textView: TextView, accent: Int, text: Int, secondary: Int) {
    textView.setTextColor(text)
    textView.setHintTextColor(secondary)
    textView.setLinkTextColor(accent)
    if (textView is EditText) {
      ViewCompat.setBackgroundTintList(textView, ColorStateLists.forState(android.R.attr.state_focused, accent, secondary))
    }
  }
}
