/*
 * Base for text pieces, so callers can ask any piece whether it is a new line without knowing its
 * subtype.
 */
package app.jalnerex.ui

internal sealed class JalnerexTextItem {
  abstract fun isNewLine(): Boolean
}
