/*
 * Joins UI strings with fixed separators; concat and keyValue always use the colon-and-space
 * separator.
 */
package com.vanniktech.feature.billing

import android.content.Context

enum class Separator(val value: String) {
  NEW_LINE("\n"),
  COLON(": "),
}

/** Joins the texts of the price dialogs and the support-me list. */
class TextJoiner {
  fun concat(vararg texts: String) = texts.joinToString(Separator.COLON.value)

  /**
   * With skipBlank, blank entries are dropped first, so no separators are doubled; ["a", " ", "b"]
   * with NEW_LINE gives "a\nb".
   */
  fun join(separator: Separator, texts: List<String>, skipBlank: Boolean) = texts.filter { !skipBlank || it.isNotBlank() }.joinToString(separator.value)

  fun keyValue(key: String, value: String) = key + Separator.COLON.value + value

  /**
   * Nulls are dropped, so ("a", null, "b") gives "a\n\nb".
   */
  fun joinWithDoubleNewLines(vararg texts: String?) = texts.filterNotNull().joinToString("\n\n")

  fun joinWithDashes(vararg texts: String) = texts.joinToString(" - ")

  fun joinWithParentheses(text: String, inParentheses: String) = "$text ($inParentheses)"
}

fun Context.getTextJoiner() = TextJoiner()
