/*
 * Inflates a layout resource with the parent's context and layout params without attaching it,
 * leaving the caller to add the view.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal object ListItemInflater : (ViewGroup, Int) -> View {
  override fun invoke(parent: ViewGroup, @LayoutRes id: Int): View = LayoutInflater.from(parent.context).inflate(id, parent, false)
}
