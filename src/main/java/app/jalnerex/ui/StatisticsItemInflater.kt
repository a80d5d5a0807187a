/*
 * Inflates the player statistics row with the parent's layout params, leaving attachToRoot false
 * so RecyclerView adds it.
 */
package app.jalnerex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val StatisticsItemInflater: (ViewGroup, Int) -> View = { parent, layoutRes ->
  LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
