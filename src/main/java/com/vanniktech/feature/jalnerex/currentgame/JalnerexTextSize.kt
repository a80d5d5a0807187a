/*
 * Five size steps pairing a player text size with a general one; fromInt picks by position, so 2
 * gives PLUS_2 and -1 gives NORMAL.
 */
package com.vanniktech.feature.jalnerex.currentgame

enum class JalnerexTextSize(val playerTextSize: Float, val textSize: Float) {
  NORMAL(25f, 16f), PLUS_1(30f, 20f), PLUS_2(35f, 25f), PLUS_3(40f, 30f), PLUS_4(45f, 34f);

  companion object {
    fun fromInt(value: Int): JalnerexTextSize = values().getOrNull(value) ?: NORMAL
  }
}
