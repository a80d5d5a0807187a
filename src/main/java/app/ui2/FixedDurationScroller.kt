/*
 * Scroller with an accelerate-decelerate curve whose scrolls last 300 ms. Both startScroll
 * overloads pass the fixed duration on, so any duration a caller gives is ignored.
 */
package app.ui2

import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Scroller

internal class FixedDurationScroller(context: Context) : Scroller(context, AccelerateDecelerateInterpolator(), true) {
  private val duration = 300

  override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
    super.startScroll(startX, startY, dx, dy, this.duration)
  }

  override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
    super.startScroll(startX, startY, dx, dy, duration)
  }
}
