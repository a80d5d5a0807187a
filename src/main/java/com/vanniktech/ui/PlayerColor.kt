/*
 * Each entry holds one fully opaque ARGB int, with 0xFF as its top byte, usable directly as a
 * colour int.
 */
package com.vanniktech.ui

/** Colours handed out to players. */
enum class PlayerColor(val color: Int) {
  TEAL(0xFF009688.toInt()),
  RED(0xFFF44336.toInt()),
  BLUE(0xFF2196F3.toInt()),
  AMBER(0xFFFFC107.toInt()),
  PURPLE(0xFF9C27B0.toInt()),
  GREEN(0xFF4CAF50.toInt()),
  ORANGE(0xFFFF9800.toInt()),
  PINK(0xFFE91E63.toInt()),
}
