/*
 * Material toolbar coloured from the app theme at construction. The background comes from the
 * resolved toolbar theme. The title and navigation icon use the toolbar colour, and the subtitle
 * uses the muted toolbar colour, each resolved for the theme's night flag.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import com.google.android.material.appbar.MaterialToolbar

class Toolbar(context: Context, set: AttributeSet?) : MaterialToolbar(context, set) {
  init {
    getAppTheme()?.let { theme ->
      val toolbar = theme.resolveToolbarTheme()
      val night = theme.night

      // The background comes from resolveToolbarTheme, but the foreground colours are read from
      // theme.toolbar and theme.toolbarMuted.
      val backgroundColor = toolbar.resolve(night)
      val titleColor = theme.toolbar.resolve(night)
      val subtitlecolor = theme.toolbarMuted.resolve(night)
      val color = theme.toolbar.resolve(night)

      setBackgroundColor(backgroundColor)
      setTitleTextColor(titleColor)
      setSubtitleTextColor(subtitlecolor)
      setNavigationIconTint(color)
    }
  }
}
