package app.colorpicker

/** Options of a ColorPickerView. */
data class ColorPickerConfig(val alphaEnabled: Boolean = false)
