/*
 * Drives the player screen under Robolectric against a database seeded with two sample games. It
 * checks the statistics, the ad-gated chances, editing, merging and deleting. Each test opens the
 * screen for one player's id, acts through views, menu items or dialogs, and calls idle so posted
 * main-looper work runs before it asserts against the screen or the shared database.
 */
package com.vanniktech.feature.jalnerex.player

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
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
class JalnerexPlayerActivityTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * JUnit builds a new instance for each test, so this initializer seeds the sample games again
   * before every test. The tests look players up by name rather than by fixed ids.
   */
  private val database = app.getJalnerexDependencies().database.apply { screenshotData() } // Alice & Bob; Bob, Carol & Dave
  /**
   * Throws NoSuchElementException when no player has that name.
   */
  private fun id(name: String) = database.playersExcluding("").first { it.name == name }.id
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()
  /**
   * setup() takes the activity through create, start and resume, and the trailing idle lets work
   * posted while loading finish before the caller asserts.
   */
  private fun open(playerId: String) = Robolectric.buildActivity(JalnerexPlayerActivity::class.java, Intent(app, JalnerexPlayerActivity::class.java).putExtra(JalnerexPlayerActivity.ARG_PLAYER_ID, playerId)).setup().get().also { idle() }
  private fun JalnerexPlayerActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
  /**
   * Presses the positive button of the newest dialog; the cast fails if that dialog is not an
   * AppCompat AlertDialog.
   */
  private fun clickYes() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { idle() }

  @Test fun showsTheStatisticsAndUnlocksTheChancesAfterTheRewardedAd() {
    val activity = open(id("Bob"))
    // Bob scored 167 and 254, so the average of 210.5 is shown as 211.
    assertEquals(listOf("167", "211", "254"), listOf(R.id.min, R.id.avg, R.id.max).map { activity.text(it) })
    assertTrue(activity.findViewById<TextView>(R.id.header).text.endsWith("(2)"))
    assertEquals("? %", activity.text(R.id.statsSmallStraightChance))

    activity.findViewById<View>(R.id.unlock).performClick() // unpaid: the ad is offered
    idle()
    // Accepting the offer shows the rewarded ad, after which the chances read as numbers and the
    // unlock button is hidden.
    clickYes()
    assertEquals(listOf("100%", "50%"), listOf(R.id.statsSmallStraightChance, R.id.statsJalnerexChance).map { activity.text(it) })
    assertFalse(activity.findViewById<View>(R.id.unlock).isShown)
  }

  @Test fun editRenamesAndRecoloursThePlayer() {
    val alice = id("Alice")
    val activity = open(alice)
    assertTrue(activity.findViewById<TextView>(R.id.header).text.endsWith("(1)")) // only her games
    shadowOf(activity).clickMenuItem(R.id.jalnerexMenuPlayerEdit)
    idle()
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<TextView>(R.id.editText).text = "Alicia"
    // Takes the fourth child of the picker; the expected colour below has its low byte, blue in
    // Android's ARGB int, at the 255 typed here.
    val blue = dialog.findViewById<ViewGroup>(R.id.colorPickerView).getChildAt(3)
    blue.findViewById<TextView>(R.id.editText).text = "255"
    dialog.findViewById<View>(R.id.done).performClick()
    idle()
    assertEquals("Alicia" to 0xFFFF00FF.toInt(), database.player(alice).let { it.name to it.color })
    assertEquals("Alicia", activity.supportActionBar?.title)
  }

  @Test fun mergeMovesAllGamesOfTheChosenPlayerIntoThisOne() {
    val alice = id("Alice")
    val bob = id("Bob")
    val activity = open(alice)
    activity.findViewById<View>(R.id.toolbar).performClick()
    idle()
    val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetActions") as BottomSheetDialogFragment
    sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick() // Bob
    idle()
    assertTrue(database.players(listOf(bob)).isEmpty())
    assertEquals(2, database.gamesByPlayer(alice).size)
    // Carol's game still lists three players while Bob has none, so Alice takes Bob's place in
    // that game.
    assertEquals(3, database.gamesByPlayer(id("Carol")).single().players.size)
    assertTrue(activity.findViewById<TextView>(R.id.header).text.endsWith("(2)"))
  }

  @Test fun deleteMarksAPlayerWithGamesDeletedAndRemovesOneWithout() {
    val eve = database.addPlayer("Eve", 0).id
    // Dave has a game with Bob and Carol while Eve has none, so the two passes cover both outcomes
    // of deleting.
    for (playerId in listOf(id("Dave"), eve)) {
      val activity = open(playerId)
      shadowOf(activity).clickMenuItem(R.id.jalnerexMenuPlayerDelete)
      idle()
      clickYes()
      assertTrue(activity.isFinishing)
    }
    assertTrue(database.players(listOf(eve)).isEmpty())
    assertTrue(database.gamesByPlayer(id("Carol")).single().players.single { it.name == "Dave" }.deleted)
  }
}
