/*
 * One player's result in a game: display name, color, total score and rank.
 */
package com.vanniktech.feature.jalnerex.io.model

data class HistoryPlayer(
  val id: String,
  val name: String,
  val deleted: Boolean,
  val color: Int,
  val total: Int,
  val rank: Int,
)
