/*
 * Robolectric tests for creating players and choosing who plays on the main screen. The last chip
 * in the players list opens a PlayerEditDialog; enter() types a name and presses done. Selecting
 * chips then toggles the play button's enabled state and text. Pressing play stores a current game
 * and starts the current game screen.
 */
package com.vanniktech.feature.jalnerex

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PlayerEditDialog
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.jalnerex.JalnerexMainActivity
import com.vanniktech.jalnerex.launchMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayersTest {
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun JalnerexMainActivity.chips(): RecyclerView = binding.playersView.findViewById(R.id.recyclerView)

  /**
   * The last chip is the add entry, so its index is childCount - 1. The dialog is looked up by its
   * fragment tag.
   */
  private fun JalnerexMainActivity.nameDialog(): PlayerEditDialog {
    val chips = chips()
    chips.getChildAt(chips.childCount - 1).performClick()
    idle()
    return (this as AppCompatActivity).supportFragmentManager.findFragmentByTag("PlayerEditDialog") as PlayerEditDialog
  }

  private fun PlayerEditDialog.enter(name: String) {
    // The name is set straight in the EditText and done is clicked, then the looper drains so the
    // save and the dismissal have happened.
    requireDialog().findViewById<EditText>(R.id.editText).setText(name)
    requireDialog().findViewById<View>(R.id.done).performClick()
    idle()
  }

  @Test fun createsTwoPlayersSelectsBothAndPlays() {
    val activity = launchMainActivity() as JalnerexMainActivity
    val deps = activity.jalnerexDependencies
    val play = activity.binding.playersView.findViewById<Button>(R.id.play)
    // With no players, play starts out disabled.
    assertFalse(play.isEnabled)

    activity.nameDialog().enter("Alice")
    activity.nameDialog().enter("Bob")
    val players = deps.database.playersExcluding("")
    assertEquals(listOf("Alice", "Bob"), players.map { it.name })

    val chips = activity.chips()
    // Two player chips plus the add chip give three children.
    assertEquals(3, chips.childCount)
    chips.getChildAt(0).performClick()
    chips.getChildAt(0).performClick()
    idle()
    // Two clicks on the same chip select it and then deselect it. No player is chosen, so play
    // stays disabled with the select prompt.
    assertFalse(play.isEnabled)
    assertEquals(activity.getString(R.string.jalnerex_select_to_play), play.text)
    chips.getChildAt(0).performClick()
    chips.getChildAt(1).performClick()
    idle()
    // Selecting both players enables play and switches its text.
    assertTrue(play.isEnabled)
    assertEquals(activity.getString(R.string.play), play.text)
    play.performClick()
    idle()

    // The saved current game lists the selected players in their creation order.
    assertEquals(players.map { it.id }, deps.preferences.currentGameModel!!.playerGames.map { it.playerId })
    assertEquals(JalnerexCurrentGameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
  }

  @Test fun refusesABlankName() {
    val activity = launchMainActivity() as JalnerexMainActivity
    val dialog = activity.nameDialog()
    val editText = dialog.requireDialog().findViewById<EditText>(R.id.editText)
    editText.setText("   ")
    // A name of only spaces disables done.
    assertFalse(dialog.requireDialog().findViewById<View>(R.id.done).isEnabled)
    editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
    // The editor action and a forced click on done both leave the dialog open and save no player.
    dialog.enter("  ")
    assertTrue(dialog.requireDialog().isShowing)
    assertTrue(activity.jalnerexDependencies.database.playersExcluding("").isEmpty())
    dialog.enter("Carol")
    // A real name saves the player and removes the dialog fragment.
    assertNull((activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("PlayerEditDialog"))
    assertEquals(listOf("Carol"), activity.jalnerexDependencies.database.playersExcluding("").map { it.name })
  }
}
