package com.vanniktech.feature.jalnerex.io.model

/**
 * Tinted jalnerex text
 *
 * @property text Text to show
 * @property newLine Is current text on New line
 * @property color Matching color
 */
data class JalnerexTextTinted(
  override val text: String,
  override val newLine: Boolean,
  val color: Int,
) : JalnerexText()
