/*
 * Text view whose size follows the playerTextSize of JalnerexTextSizePreference: on attach it
 * subscribes to the preference's changes, taken from a system service, and adds the subscription
 * to the inherited compositeDisposable; the layout editor skips this.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.vanniktech.ui.PrimaryTextView
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing

internal class JalnerexPlayerTextSizeView(context: Context, attrs: AttributeSet?) : PrimaryTextView(context, attrs) {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (isInEditMode) {
      return
    }

    // The preference value is applied in dp, not scaled by the font setting.
    compositeDisposable += (context.getSystemService(JalnerexTextSizePreference.SERVICE) as JalnerexTextSizePreference).changes().subscribeThrowing {
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.playerTextSize)
    }
  }
}
