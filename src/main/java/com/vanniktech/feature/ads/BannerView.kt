package com.vanniktech.feature.ads

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.LinearLayout

class BannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  init {
    // Children stack top to bottom in the order they are added.
    orientation = VERTICAL
  }
}
