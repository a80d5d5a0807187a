package app.ui2

/** The range of one ARGB colour channel. */
object ColorRange {
  val RANGE = 0..255
}
