package com.vanniktech.feature.jalnerex.players

import app.ui2.BaseActivity
import app.jalnerex.ui.ActionTextFormatter

// Stores a new player; the repository switches to its own dispatcher.
suspend fun createPlayer(activity: BaseActivity, name: String, level: Int) {
  // Dependencies are looked up from the activity on every call.
  val jalnerexDependencies = ActionTextFormatter.jalnerexDependencies(activity)
  jalnerexDependencies.gameRepository.insert(name, level)
}
