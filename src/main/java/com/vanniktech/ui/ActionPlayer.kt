/*
 * Action for one player: the label is the player's name, playerId travels alongside it, and the
 * icon resource is 0.
 */
package com.vanniktech.ui

import android.content.Context
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionPlayer(
  val playerId: String,
  val playerName: String,
) : Action {
  override fun displayText(context: Context) = playerName

  @DrawableRes
  override fun iconResId(): Int = 0
}
