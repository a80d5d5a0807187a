/*
 * Plain text piece with an id, whose new-line flag is returned exactly as given.
 */
package app.jalnerex.ui

internal data class JalnerexTextNormal(val id: String,
                                    val text: String,
                                    val newLine: Boolean) : JalnerexTextItem() {
  override fun isNewLine() = newLine
}
