package toolbar

/** Where the toolbar takes its colour from; ThemeColors maps the entries by ordinal. */
enum class ToolbarColor {
  COLOR_SECONDARY,
  BACKGROUND,
  BOTTOM_NAVIGATION,
  TOOLBAR,
}
