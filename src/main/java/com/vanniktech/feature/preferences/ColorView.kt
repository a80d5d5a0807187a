/*
 * Draws a filled round swatch: setColor changes the paint colour and invalidates the view, and
 * draw fills the largest circle that fits, centred in the view.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.vanniktech.ui.Color
import kotlin.math.min

class ColorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private val paint = Paint().apply { isAntiAlias = true }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    canvas.drawCircle(width / 2f, height / 2f, min(height / 2f, width / 2f), paint)
  }

  fun setColor(color: Color) {
    paint.color = color.argb
    invalidate()
  }
}
