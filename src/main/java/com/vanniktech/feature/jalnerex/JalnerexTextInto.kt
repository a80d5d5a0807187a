package com.vanniktech.feature.jalnerex

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.vanniktech.feature.jalnerex.io.model.JalnerexText
import com.vanniktech.feature.jalnerex.io.model.JalnerexTextNormal
import com.vanniktech.feature.jalnerex.io.model.JalnerexTextTinted

/**
 * Replaces the text with the given parts in order: tinted parts get their colour, and a part with
 * newLine is followed by a line break.
 */
fun TextView.into(texts: List<JalnerexText>) {
  val builder = SpannableStringBuilder()

  texts.forEach { jalnerexText ->
    val start = builder.length
    builder.append(jalnerexText.text)

    when (jalnerexText) {
      is JalnerexTextTinted -> builder.setSpan(ForegroundColorSpan(jalnerexText.color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      is JalnerexTextNormal -> Unit
    }

    if (jalnerexText.newLine) {
      builder.append('\n')
    }
  }

  text = builder
}
