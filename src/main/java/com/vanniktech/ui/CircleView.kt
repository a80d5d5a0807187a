/*
 * Draws a stroked circle whose paint holds an untinted base color, and that color is tinted
 * freshly from a newly created theme on every draw.
 */
package com.vanniktech.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import appui.getAppTheme
import appui.getDependencies
import com.vanniktech.jalnerex.R
import uikit.applyTint

class CircleView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?,
) : View(context, attrs) {
  private val paint = Paint()
    .apply {
      isAntiAlias = true
      style = Paint.Style.STROKE
      strokeWidth = resources.getDimension(R.dimen.circle_view_stroke_width)
    }
  private val bounds = RectF()

  init {
    getAppTheme()?.also { theme -> theme.primaryColorValue().applyTint(paint) }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    bounds.set(0f, 0f, width.toFloat(), height.toFloat())

    // Insetting by half the stroke keeps the stroke inside the view. At 100 by 100 with a 4 px
    // stroke, the bounds become 2 to 98 and the radius 48, so the stroke's outer edge reaches
    // exactly 0 and 100.
    val inset = paint.strokeWidth / 2
    bounds.inset(inset, inset)

    val x = bounds.centerX()
    val y = bounds.centerY()
    val radius = bounds.width() / 2

    // Remembers the untinted color because the tint overwrites the paint. Restoring it afterwards
    // stops later draws from tinting an already tinted color.
    val color = paint.color

    context
      .getDependencies()
      .createTheme(context.requireHostActivity())
      .tint(Color(color))
      .applyTint(paint)

    canvas.drawCircle(x, y, radius, paint)

    paint.color = color
    canvas.drawArc(bounds, -90f, 0f, false, paint)
  }

  // Replaces the base color held in the paint, which onDraw then tints.
  fun setColor(color: Color) {
    color.applyTint(paint)
  }
}
