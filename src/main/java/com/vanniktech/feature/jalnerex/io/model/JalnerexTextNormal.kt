package com.vanniktech.feature.jalnerex.io.model

/**
 * Regular jalnerex text
 *
 * @property text Text to show
 * @property newLine Is current text on new line
 */
data class JalnerexTextNormal(
  override val text: String,
  override val newLine: Boolean,
) : JalnerexText()
