/*
 * Draws a die face: a filled rounded rectangle covering the whole view, with pips (white until the
 * first update) arranged for the value passed to update. update stores the value and both colours,
 * makes the view visible and requests a redraw. onDraw then lays the pips out on a grid inset a
 * quarter of the width from each edge. Until update has run, nothing is drawn.
 */
package com.vanniktech.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

class DiceView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    private val bounds = RectF()
    private var value: Int? = null
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val pipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = android.graphics.Color.WHITE }

    fun update(value: Int, @ColorInt backgroundColor: Int, @ColorInt pipColor: Int) {
        this.value = value
        backgroundPaint.color = backgroundColor
        pipPaint.color = pipColor

        visibility = View.VISIBLE
        postInvalidate()
        visibility = View.VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bounds.set(0F, 0F, width.toFloat(), height.toFloat())
        // With no value yet, only the bounds are refreshed and the face stays blank.
        val value = this.value ?: return

        // Sizes scale with width: a 200-pixel-wide face gives pip radius 20, corner radius 50 and
        // pip columns at x 50 and 150.
        val pipRadius = bounds.width() / 10
        canvas.drawRoundRect(bounds, bounds.width() / 4, bounds.height() / 4, backgroundPaint)

        val offsetX = bounds.width() / 4
        // The vertical inset also uses width, so the pips sit symmetrically only when the view is
        // square.
        val offsetY = bounds.width() / 4

        val leftPipX = bounds.left + offsetX
        val rightPipX = bounds.right - offsetX
        val topPipY = bounds.top + offsetY
        val bottomPipY = bounds.bottom - offsetY

        // Odd values get the centre pip, and the diagonal pairs below add up, e.g. 5 = centre +
        // both diagonals.
        if (value in intArrayOf(1, 3, 5)) {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), pipRadius, pipPaint)
        }

        if (value != 1) {
            canvas.drawCircle(leftPipX, bottomPipY, pipRadius, pipPaint)
            canvas.drawCircle(rightPipX, topPipY, pipRadius, pipPaint)
        }

        if (value >= 4) {
            canvas.drawCircle(leftPipX, topPipY, pipRadius, pipPaint)
            canvas.drawCircle(rightPipX, bottomPipY, pipRadius, pipPaint)
        }

        if (value == 6) {
            // This is the middle row for six; on the 200-pixel face it sits at y = 50 + 50 = 100.
            canvas.drawCircle(leftPipX, topPipY + offsetY, pipRadius, pipPaint)
            canvas.drawCircle(rightPipX, topPipY + offsetY, pipRadius, pipPaint)
        }
    }
}
