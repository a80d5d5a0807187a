/*
 * Draws a filled circle with an outline, centered in the view. The fill color comes from setColor,
 * and the outline uses the theme's surface color when an app theme is present.
 */
package com.vanniktech.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import appui.getAppTheme
import uiutils.setPaintColor

class ColorPreviewView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

  private val strokePaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
    strokeWidth = 4f
  }

  private val fillPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
  }

  private val bounds = RectF()

  init {
    getAppTheme()?.let {
      setPaintColor(it.surfaceColor(), strokePaint)
    }
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)

    bounds.set(0f, 0f, width.toFloat(), height.toFloat())

    // The radius depends only on height, so a view 90 px tall gets a 30 px radius, a 60 px circle
    // that always fits vertically.
    val radius = height / 3f
    canvas.drawCircle(width / 2f, height / 2f, radius, fillPaint)
    // The stroke is drawn after the fill so the outline sits on top of the filled disc.
    canvas.drawCircle(width / 2f, height / 2f, radius, strokePaint)
  }

  fun setColor(color: Int) {
    setPaintColor(color, fillPaint)
    // postInvalidate schedules a redraw and may be called off the UI thread.
    postInvalidate()
  }
}
