/*
 * Ends the running game and opens its result screen: the current game, merged with the adapter's
 * player games, goes to finishGame, and the returned id is passed to JalnerexGameActivity after
 * this activity finishes.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Intent
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity
import app.ui2.NavigationMode
import navigation.applyTransition
import repository.actionTextFormatter

private class FinishCurrentGameLambda(private val activity: JalnerexCurrentGameActivity) {

  suspend operator fun invoke() {
    val game = activity.currentGame.withPlayerGames(activity.adapter.viewModel.playerGames)
    val gameId = activity.actionTextFormatter.finishGame(game)

    activity.finish()

    val navigationMode = NavigationMode.NORMALLY
    val intent = Intent(activity, JalnerexGameActivity::class.java).putExtra("arg-ui-animation-type", 0)
    // Marks the launch as coming from a current game.
    activity.startActivity(intent.putExtra("arg-game-id", gameId).putExtra("arg-from-current-game", true))
    applyTransition(activity, navigationMode)
  }
}
