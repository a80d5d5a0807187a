/*
 * Robolectric tests for finished games. The games are built through the app's own dependencies and
 * game model, then shown in the main screen's history. The tests open a game, delete it and replay
 * it. finishedGame stores games the same way play would, and rows() reads back the history list's
 * name and score columns. Each screen transition is followed by building the activity from the
 * intent the previous screen started.
 */
package com.vanniktech.feature.jalnerex

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputNumber
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity
import com.vanniktech.jalnerex.JalnerexMainActivity
import com.vanniktech.jalnerex.launchMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GamesHistoryTest {
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Re-read on every access from the application under test.
   */
  private val deps get() = RuntimeEnvironment.getApplication().jalnerexDependencies

  /** Plays a game through the app's own model: each player gets the given ones and sixes, then it is finished. */
  private fun finishedGame(vararg scores: Pair<String, Pair<Int, Int>>): String {
    // An existing player with the same name is reused, otherwise a red one is added. So games with
    // the same names share player ids, and playersExcluding("") serves as the full list.
    val ids = scores.map { (name, _) -> deps.database.playersExcluding("").firstOrNull { it.name == name }?.id ?: deps.database.addPlayer(name, Color.RED).id }
    var game = deps.createGame(ids)
    scores.forEachIndexed { index, (_, score) ->
      game = game.change1(game.playerGames[index], JalnerexInputNumber(score.first))
      game = game.change6(game.playerGames[index], JalnerexInputNumber(score.second))
    }
    Thread.sleep(5) // Distinct end times, so "newest first" is decided.
    // Returns the stored game's id, which the history screen passes as ARG_GAME_ID.
    return deps.finishGame(game)
  }

  /**
   * Only attached children are read. Each row pairs the ranked names with their totals.
   */
  private fun RecyclerView.rows() = (0 until childCount).map { index ->
    val row = getChildAt(index)
    row.findViewById<TextView>(R.id.jalnerexAdapterItemGameTextViewStart).text.toString() to row.findViewById<TextView>(R.id.jalnerexAdapterItemGameTextViewMiddle).text.toString()
  }

  @Test fun listsGamesOpensOneAndDeletesIt() {
    finishedGame("Alice" to (3 to 6), "Bob" to (4 to 24))
    val newest = finishedGame("Alice" to (5 to 30), "Bob" to (1 to 0))

    val main = launchMainActivity() as JalnerexMainActivity
    val history = main.binding.gamesHistoryView.findViewById<RecyclerView>(R.id.recyclerView)
    // Newest first, ranked by total. The second game has Alice 5+30=35 and Bob 1+0=1. The first
    // game has Bob 4+24=28 and Alice 3+6=9.
    assertEquals(listOf("1. Alice\n2. Bob" to "35\n1", "1. Bob\n2. Alice" to "28\n9"), history.rows())

    history.getChildAt(0).performClick()
    val intent = shadowOf(main).nextStartedActivity
    // The top row belongs to the newest game, so its id is passed on.
    assertEquals(newest, intent.getStringExtra(JalnerexGameActivity.ARG_GAME_ID))
    val game = Robolectric.buildActivity(JalnerexGameActivity::class.java, intent).setup().get()
    idle()
    assertTrue(game.findViewById<TextView>(R.id.jalnerexActivityGameDate).text.isNotBlank())
    assertTrue(game.findViewById<TextView>(R.id.jalnerexActivityGameDuration).text.isNotBlank())
    val columns = game.findViewById<ViewGroup>(R.id.jalnerexActivityGameViewGroup)
    // Child 0 is not a player column. Children 1 and 2 hold the two players in rank order.
    assertEquals(3, columns.childCount)
    val cells = listOf(R.id.jalnerexViewGameTemplatePlayerName, R.id.jalnerexViewGameTemplateOnes, R.id.jalnerexViewGameTemplateSixes, R.id.jalnerexViewGameTemplateTotal)
    fun column(index: Int) = cells.map { columns.getChildAt(index).findViewById<TextView>(it).text.toString() }
    assertEquals(listOf("Alice", "5", "30", "35"), column(1))
    assertEquals(listOf("Bob", "1", "0", "1"), column(2))
    columns.getChildAt(2).findViewById<View>(R.id.jalnerexViewGameTemplatePlayerLayout).performClick()
    val player = shadowOf(game).nextStartedActivity
    assertEquals(JalnerexPlayerActivity::class.java.name, player.component!!.className)
    // Clicking Bob's column opens his player screen with the player id stored at list[1].
    assertEquals(deps.database.gameById(newest).list[1].playerId, player.getStringExtra("arg-player-id"))

    shadowOf(game).clickMenuItem(R.id.jalnerexMenuGameDelete)
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
    assertTrue(game.isFinishing)
    // After confirming, the game screen finishes and the stored game has no rows left.
    assertTrue(deps.database.gameById(newest).list.isEmpty())
    // The main screen's history updates without being relaunched.
    assertEquals(listOf("1. Bob\n2. Alice" to "28\n9"), history.rows())
  }

  @Test fun replayFromAJustFinishedGameAsksForARatingOnTheThirdTimeAndStartsTheSamePlayers() {
    val gameId = finishedGame("Alice" to (3 to 6), "Bob" to (4 to 24))
    val playerIds = deps.database.gameById(gameId).playerIds()
    // Setting this flag turns the application into a debug build for the rating code.
    RuntimeEnvironment.getApplication().applicationInfo.flags += ApplicationInfo.FLAG_DEBUGGABLE // A debug build: FakeReviewManager.
    repeat(3) {
      val intent = Intent(RuntimeEnvironment.getApplication(), JalnerexGameActivity::class.java)
        .putExtra(JalnerexGameActivity.ARG_GAME_ID, gameId)
        .putExtra(JalnerexGameActivity.ARG_FROM_CURRENT_GAME, true)
      val game = Robolectric.buildActivity(JalnerexGameActivity::class.java, intent).setup().get()
      idle()
      game.findViewById<View>(R.id.jalnerexActivityGameReplayGame).performClick()
      idle()
      // Replay finishes the game screen and starts a current game.
      assertTrue(game.isFinishing)
      val replay = shadowOf(game).nextStartedActivity
      assertEquals(JalnerexCurrentGameActivity::class.java.name, replay.component!!.className)
      // The same player ids are expected in the same order as the stored game.
      assertEquals(playerIds, replay.getStringArrayListExtra("arg-player-ids"))
    }
    // The third trigger showed the review flow, which starts the count again.
    assertFalse(deps.appRating.shouldShow())
  }
}
