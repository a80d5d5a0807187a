package com.vanniktech.feature.jalnerex.io.model

/**
 * Sealed class represents jalnerex text
 */
sealed class JalnerexText {

  /**
   * Matching text
   *
   * @return text
   */
  abstract val text: String

  /**
   * Is on new line
   *
   * @return boolean newline
   */
  abstract val newLine: Boolean
}
