/*
 * Inflates the history header layout from parent's context, passing attachToRoot false so the list
 * attaches it.
 */
package app.jalnerex.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val HistoryHeaderInflater: (ViewGroup, Int) -> View = { parent, layoutRes ->
  LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
