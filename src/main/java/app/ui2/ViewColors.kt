/*
 * Animates a text view's background or text colour to a new value over 300 ms, starting from the
 * colour it currently shows.
 */
package app.ui2

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import com.google.android.material.shape.MaterialShapeDrawable
import com.vanniktech.ui.Color
import com.vanniktech.ui.PrimaryTextView

internal object ViewColors {
  fun animateBackground(textView: PrimaryTextView, newColor: Int) {
    // Only plain colour backgrounds and material shape backgrounds yield a start colour. A shape
    // without a fill, any other drawable, or no background sets the new colour instantly.
    val oldBackgroundColor: Color? = when (val background = textView.background) {
      is ColorDrawable -> background.color
      is MaterialShapeDrawable -> background.fillColor?.defaultColor
      else -> null
    }?.let(::Color)

    if (oldBackgroundColor == null) {
      textView.setBackgroundColor(newColor)
    } else {
      // The property name makes the animator call setBackgroundColor on each frame, with
      // ArgbEvaluator interpolating each ARGB channel.
      ObjectAnimator.ofObject(textView, "backgroundColor", ArgbEvaluator(), oldBackgroundColor.argb, newColor).apply {
        duration = 300
        start()
      }
    }
  }

  fun animateTextColor(textView: PrimaryTextView, newColor: Int) {
    // Starts from the current text colour and updates it through setTextColor on each frame.
    ObjectAnimator.ofObject(textView, "textColor", ArgbEvaluator(), textView.currentTextColor, newColor).apply {
      duration = 300
      start()
    }
  }
}
