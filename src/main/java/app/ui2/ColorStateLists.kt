/*
 * Builds ColorStateLists from plain colours and applies one as an image view's tint.
 */
package app.ui2

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

object ColorStateLists {
  fun of(color: Int): ColorStateList = ColorStateList.valueOf(color)

  /** [on] while [state] is set, [off] otherwise. */
  fun forState(state: Int, on: Int, off: Int) = ColorStateList(arrayOf(intArrayOf(state), intArrayOf()), intArrayOf(on, off))

  /**
   * The colour is wrapped in a single-colour list, so the tint stays the same in every view state.
   */
  fun setImageTint(imageView: ImageView, color: Int) = ImageViewCompat.setImageTintList(imageView, of(color))
}
