/*
 * Tab strip coloured like the themed toolbar, applied once at construction. The background comes
 * from the resolved toolbar theme, the indicator and selected tabs use the toolbar colour,
 * unselected tabs use the muted toolbar colour, and the ripple uses the theme's ripple colour.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColorStateLists
import com.google.android.material.tabs.TabLayout as BaseTabLayout

class TabLayout(context: Context, set: AttributeSet?) : BaseTabLayout(context, set) {
  init {
    // With MODE_AUTO, Material lays tabs out as fixed when they fit and as scrollable otherwise.
    tabMode = MODE_AUTO

    getAppTheme()?.let { theme ->
      val toolbar = theme.resolveToolbarTheme()
      val night = theme.night

      // The background comes from resolveToolbarTheme, while the foreground colours come from
      // theme.toolbar and theme.toolbarMuted. Each is resolved for the theme's night flag.
      val backgroundColor = toolbar.resolve(night)
      val color = theme.toolbar.resolve(night)
      val muted = theme.toolbarMuted.resolve(night)
      val tint = theme.rippleColor()

      setBackgroundColor(backgroundColor)
      setSelectedTabIndicatorColor(color)
      // Icons and text use the same state list, keyed on state_selected, built from the toolbar
      // colour and its muted variant.
      tabIconTint = ColorStateLists.forState(android.R.attr.state_selected, color, muted)
      setTabTextColors(ColorStateLists.forState(android.R.attr.state_selected, color, muted))
      tabRippleColor = ColorStateLists.of(tint)
    }
  }
}
