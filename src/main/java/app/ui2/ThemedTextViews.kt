/*
 * Passes a theme's accent, text and secondary text colours to ViewStyler for one text view.
 */
package app.ui2

import android.widget.TextView
import com.vanniktech.ui.ViewStyler
import com.vanniktech.ui.theming.ThemeColors

internal object ThemedTextViews {
  fun applyTheme(textView: TextView, theming: ThemeColors) {
    ViewStyler.applyColors(
      textView,
      theming.accentColor(),
      theming.textColor(),
      theming.secondaryTextColor(),
    )
  }
}
