/*
 * Draws one filled circle centered in the view. Its color comes from the DotView styleable at
 * inflation and can be replaced through setColor.
 */
package com.vanniktech.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.vanniktech.jalnerex.R

class DotView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

  private val paint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
  }

  init {
    // Index 0 below refers to the first attribute of DotView.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotView)
    try {
      // When the attribute is absent the color defaults to 0, which is fully transparent.
      paint.color = typedArray.getColor(0, 0)
    } finally {
      // Recycling sits in finally so the TypedArray is released even if reading throws.
      typedArray.recycle()
    }
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)

    val centerX = width / 2f
    val centerY = height / 2f
    // Uses the smaller half-size, so a 40x20 view gets radius 10.
    val radius = Math.min(centerY, centerX)
    canvas.drawCircle(centerX, centerY, radius, paint)
  }

  fun setColor(color: Int) {
    paint.color = color
    postInvalidate()
  }
}
