/*
 * Inflates a history-game row with the parent's context and layout params, leaving attachment to
 * the RecyclerView.
 */
package app.jalnerex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val HistoryGameInflater: (ViewGroup, Int) -> View = { parent, layoutRes ->
  LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
