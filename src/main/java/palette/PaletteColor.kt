/*
 * Pairs each named colour with a darker shade, both as opaque Color values. TEAL's argb is the
 * accent appThemeColors falls back to when no custom colour is stored.
 */
package palette

import com.vanniktech.ui.Color

/** Material colours (500) with their darker shade (700). */
enum class PaletteColor(val argb: Color, val shade: Color) {
  RED(Color(0xFFF44336.toInt()), Color(0xFFD32F2F.toInt())),
  PINK(Color(0xFFE91E63.toInt()), Color(0xFFC2185B.toInt())),
  PURPLE(Color(0xFF9C27B0.toInt()), Color(0xFF7B1FA2.toInt())),
  INDIGO(Color(0xFF3F51B5.toInt()), Color(0xFF303F9F.toInt())),
  BLUE(Color(0xFF2196F3.toInt()), Color(0xFF1976D2.toInt())),
  TEAL(Color(0xFF009688.toInt()), Color(0xFF00796B.toInt())),
  GREEN(Color(0xFF4CAF50.toInt()), Color(0xFF388E3C.toInt())),
  AMBER(Color(0xFFFFC107.toInt()), Color(0xFFFFA000.toInt())),
  ORANGE(Color(0xFFFF9800.toInt()), Color(0xFFF57C00.toInt())),
  BROWN(Color(0xFF795548.toInt()), Color(0xFF5D4037.toInt())),
}
