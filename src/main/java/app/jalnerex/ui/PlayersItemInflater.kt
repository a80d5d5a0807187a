/*
 * Inflates the players row layout with the parent's context, without attaching it, because
 * RecyclerView attaches it later.
 */
package app.jalnerex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val PlayersItemInflater: (ViewGroup, Int) -> View = { parent, layoutRes ->
  LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
