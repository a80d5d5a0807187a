/*
 * Page transformer that shrinks and fades pages as they move off centre, and hides pages more than
 * one width away.
 */
package app.ui2

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

internal class DepthPageTransformer : ViewPager.PageTransformer {
  private val minScale = 0.9f
  private val minAlpha = 0.8f

  override fun transformPage(page: View, position: Float) {
    val pageWidth = page.width
    val pageHeight = page.height

    when {
      position < -1 -> page.alpha = 0f
      position <= 1 -> {
        // Scale shrinks with distance but never drops below 0.9. Position 0.05 gives 0.95, while
        // 0.5 is clamped to 0.9.
        val scaleFactor = max(minScale, 1 - abs(position))
        val verticalMargin = pageHeight * (1 - scaleFactor) / 2
        val horizontalMargin = pageWidth * (1 - scaleFactor) / 2

        if (position < 0) {
          page.translationX = horizontalMargin - verticalMargin / 2
        } else {
          page.translationX = -horizontalMargin + verticalMargin / 2
        }

        page.scaleX = scaleFactor
        page.scaleY = scaleFactor

        // Maps scale 0.9..1 linearly onto alpha 0.8..1: a scale of 0.95 gives 0.8 + 0.5 × 0.2 =
        // 0.9.
        page.alpha = (minAlpha + (((scaleFactor - minScale) / (1 - minScale)) * (1 - minAlpha)))
      }
      else -> page.alpha = 0f
    }
  }
}
