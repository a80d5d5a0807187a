package app.ui2

/** How an action bottom sheet lays out its items. */
enum class BottomSheetLayout {
  VERTICAL,
  STAGGERED,
}
