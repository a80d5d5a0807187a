package prefs

import com.vanniktech.ui.Color

/**
 * The rows of ColorPreferencePickerActivity: the colour grid, then the custom colour.
 */
sealed class ActionHandler {
  data class Colors(val numberPerRow: Int, val colors: List<Color>) : ActionHandler()

  object Custom : ActionHandler()
}
