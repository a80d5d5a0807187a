package app.jalnerex.ui

import com.vanniktech.ui.Color

/**
 * Same shape as JalnerexTextNormal, plus a color.
 */
internal data class JalnerexTextTinted(val id: String, val text: String, val newLine: Boolean, val color: Color) : JalnerexTextItem() {
  override fun isNewLine() = newLine
}
