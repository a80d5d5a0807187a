package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.vanniktech.ui.PrimaryTextView
import observables.ValueObservable
import reactive.observe
import reactive.plusAssign
import jalnerex.JalnerexTextSizePreference

internal class JalnerexTextSizeView(context: Context, attrs: AttributeSet?) : PrimaryTextView(context, attrs) {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Skipped in the layout editor, so the preference lookup and cast below never run in previews.
    if (isInEditMode) {
      return
    }

    // The preference value is applied as raw pixels, not scaled by the font setting.
    compositeDisposable += ValueObservable((context.getSystemService("JalnerexTextSizePreference") as JalnerexTextSizePreference).textSize).observe {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
    }
  }
}
