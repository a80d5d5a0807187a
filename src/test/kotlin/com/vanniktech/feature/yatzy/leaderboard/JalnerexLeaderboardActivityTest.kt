/*
 * Opens the leaderboard from the main menu under Robolectric and reads its three tabs as text. The
 * tests check ranking, filtering, navigation to a player and the ad gate on the filter. open seeds
 * the database before the menu click, so the screen loads the sample games. rows binds every
 * adapter position itself, board turns each row into name and value, and ranks adds the expected
 * prefix for each place. filter drives the bottom sheet the menu opens, and each step ends with
 * idle so posted main-looper work runs before the next assertion.
 */
package com.vanniktech.feature.yatzy.leaderboard

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity
import com.vanniktech.jalnerex.launchMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JalnerexLeaderboardActivityTest {
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /** Opens the leaderboard from the main menu; with [setup], over the app's sample games. */
  private fun open(setup: Boolean = true): JalnerexLeaderboardActivity {
    val main = launchMainActivity()
    if (setup) main.getJalnerexDependencies().database.screenshotData() // Alice 237 v Bob 254; Bob 167 v Carol 303 v Dave 230
    shadowOf(main).clickMenuItem(com.vanniktech.jalnerex.R.id.menuMainActivityLeaderboard)
    return Robolectric.buildActivity(JalnerexLeaderboardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also {
      it.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2 // all three pages, in tab order
      idle()
    }
  }

  /**
   * Relies on the offscreen limit set in open, under which the pager's children line up with the
   * tabs.
   */
  private fun JalnerexLeaderboardActivity.page(tab: Int) = findViewById<ViewPager>(R.id.viewPager).getChildAt(tab)

  /** The rows of a tab, bound by the screen's adapter. */
  private fun JalnerexLeaderboardActivity.rows(tab: Int): List<View> {
    val recyclerView = page(tab).findViewById<RecyclerView>(R.id.jalnerexViewLeaderboardPageRecyclerView)
    @Suppress("UNCHECKED_CAST") val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Binds a fresh holder for each position instead of reading laid-out children, so rows beyond
    // the visible area are included too. View type 0 is passed for every row.
    return (0 until adapter.itemCount).map { adapter.createViewHolder(recyclerView, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
  }

  private fun JalnerexLeaderboardActivity.board(tab: Int) = rows(tab).map {
    it.findViewById<TextView>(R.id.jalnerexAdapterItemLeaderboardTextViewStart).text.toString() + " " + it.findViewById<TextView>(R.id.jalnerexAdapterItemLeaderboardTextViewEnd).text
  }

  /**
   * Clears every chip first, so only the indices given end up selected. It then clicks those rows
   * by position in the sheet's list.
   */
  private fun JalnerexLeaderboardActivity.filter(vararg chips: Int, onlyBetween: Boolean = false) {
    shadowOf(this).clickMenuItem(R.id.jalnerexMenuLeaderboardFilter)
    idle()
    val dialog = (supportFragmentManager.findFragmentByTag("BottomSheetActions") as BottomSheetDialogFragment).dialog!!
    dialog.findViewById<View>(R.id.deselectAll).performClick()
    chips.forEach { dialog.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(it).performClick() }
    idle()
    if (onlyBetween) dialog.findViewById<View>(R.id.onlyBetween).performClick()
    dialog.findViewById<View>(R.id.apply).performClick()
    idle()
  }

  /**
   * The first three places get the three listed prefixes and later ones a number, so index 3
   * becomes " 4.".
   */
  private fun ranks(vararg rows: String) = rows.mapIndexed { i, row -> listOf("\uD83E\uDD47", "\uD83E\uDD48", "\uD83E\uDD49").getOrElse(i) { " ${i + 1}." } + " " + row }

  @Test fun emptyDatabaseShowsTheEmptyState() {
    val activity = open(setup = false)
    assertTrue(activity.page(0).findViewById<View>(R.id.jalnerexViewLeaderboardPageEmpty).isShown)
    assertFalse(activity.page(0).findViewById<View>(R.id.jalnerexViewLeaderboardPageRecyclerView).isShown)
  }

  @Test fun eachTabRanksThePlayersAndTheFilterChangesTheRanks() {
    val activity = open()
    // Tab 0 shows wins over games: Bob beat Alice and lost to Carol, giving 1 / 2.
    assertEquals(ranks("Carol 1 / 1", "Bob 1 / 2", "Alice 0 / 1", "Dave 0 / 1"), activity.board(0))
    assertEquals(ranks("Carol 303", "Bob 254", "Alice 237", "Dave 230"), activity.board(1))
    // Tab 2 sums each player's scores, so Bob's 254 and 167 give 421.
    assertEquals(ranks("Bob 421", "Carol 303", "Alice 237", "Dave 230"), activity.board(2))

    activity.filter(0, 1) // Alice and Bob: their one game together
    assertEquals(ranks("Bob 1 / 1", "Alice 0 / 1"), activity.board(0))
    assertEquals(ranks("Bob 254", "Alice 237"), activity.board(2))

    // Both picked players were in Bob's three-player game, which brings Bob in as the third row.
    // With onlyBetween, no game has just Carol and Dave, so the empty state shows.
    activity.filter(2, 3) // Carol and Dave played with Bob
    assertEquals(3, activity.board(0).size)
    activity.filter(2, 3, onlyBetween = true)
    assertTrue(activity.page(0).findViewById<View>(R.id.jalnerexViewLeaderboardPageEmpty).isShown)
  }

  @Test fun tappingAPlayerOpensTheirScreenButNotForADeletedPlayer() {
    val activity = open()
    // Dave has a game, so deleting him leaves his row labelled Deleted instead of removing it.
    activity.getJalnerexDependencies().database.run { deletePlayerById(playersExcluding("").first { it.name == "Dave" }.id) }
    idle()
    val rows = activity.rows(1)
    assertTrue(rows[0].isClickable)
    rows[0].performClick()
    // nextStartedActivity takes the intent off the queue, so the null read after the second click
    // means that click started nothing new.
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(JalnerexPlayerActivity::class.java.name, intent.component?.className)
    assertEquals("Carol", activity.getJalnerexDependencies().database.player(intent.getStringExtra(JalnerexPlayerActivity.ARG_PLAYER_ID)!!).name)
    assertTrue(activity.board(1).last().endsWith("Deleted 230"))
    assertFalse(rows.last().isClickable)
    rows.last().performClick()
    assertNull(shadowOf(activity).nextStartedActivity)
  }

  @Test fun pastTheFreeUsesTheFilterAsksForTheAdUnpaid() {
    val activity = open()
    // Five applied filters use up the free uses, so the next menu click below shows the unlock
    // dialog instead of the sheet.
    repeat(5) { activity.filter(0, 1) }
    shadowOf(activity).clickMenuItem(R.id.jalnerexMenuLeaderboardFilter)
    idle()
    assertNull(activity.supportFragmentManager.findFragmentByTag("BottomSheetActions"))
    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    assertEquals(activity.getString(R.string.unlock_feature_via_ad_message), dialog.findViewById<TextView>(android.R.id.message)!!.text)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() // the stand-in's ad rewards
    idle()
    assertTrue(activity.supportFragmentManager.findFragmentByTag("BottomSheetActions") is BottomSheetDialogFragment)
  }
}
