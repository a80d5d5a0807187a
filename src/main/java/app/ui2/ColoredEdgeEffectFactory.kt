/*
 * Tints a RecyclerView's overscroll glow with one fixed colour.
 */
package app.ui2

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/** Overscroll glows in one colour. */
class ColoredEdgeEffectFactory(private val color: Int) : RecyclerView.EdgeEffectFactory() {
  /**
   * A new effect is made for each direction, and every one is set to the same colour.
   */
  override fun createEdgeEffect(view: RecyclerView, direction: Int) = EdgeEffect(view.context).apply { color = this@ColoredEdgeEffectFactory.color }
}
