package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import appcompat.AppCompatImageView
import appui.getAppTheme
import uiutils.tint

class IconView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  init {
    // Without a theme the image stays untinted.
    getAppTheme()?.let { this.tint(it.primaryColorValue()) }
  }
}
