/*
 * Checks the score model and parcel handling directly, then plays a two-player game through the
 * current game screen. The auto-change delay and throttles are moved onto a TestScheduler through
 * RxJavaPlugins. Time passes only when the test calls advanceTimeBy, and the plugins are reset
 * after each test. The page and pick helpers find a player's sheet by name and choose a spinner
 * value from its dialog list. Saving, reopening and finishing are checked through preferences and
 * the database.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.descendants
import com.vanniktech.feature.jalnerex.JalnerexGameConfiguration
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.launchMainActivity
import com.vanniktech.ui.InfiniteViewPager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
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
class CurrentGameTest {
  private val time = TestScheduler() // the auto-change delay and the throttles run on it

  /**
   * Clears the scheduler handlers so they cannot carry over into later tests.
   */
  @After fun tearDown() = RxJavaPlugins.reset()

  @Test fun scoresUpperSumBonusAndItsShortfallLowerSumAndTotal() {
    // The default configuration supplies the bonus threshold, the bonus amount and the input
    // choices.
    val c = JalnerexGameConfiguration()
    fun n(value: Int) = JalnerexInputNumber(value)
    // 2 + 6 + 9 + 12 + 15 + 18 = 62: one short of the bonus.
    val upper = CurrentGamePlayerModel("a", "Ann", 0).change1(n(2), c).change2(n(6), c).change3(n(9), c)
      .change4(n(12), c).change5(n(15), c).change6(n(18), c)
    assertEquals(62, upper.topTotal())
    assertEquals(0, upper.bonus)
    // missingBonus is negative by the points still needed: 62 gives -1.
    assertEquals(-1, c.missingBonus(upper.topTotal()))
    val bonus = upper.change1(c.inputs1[4], c) // the choices: empty, zero, 1..5 ones; index 4 is 3
    // Changing ones from 2 to 3 raises the top total from 62 to 63, which meets the threshold.
    assertEquals(63, bonus.topTotal())
    assertEquals(35, bonus.bonus)
    assertEquals(0, c.missingBonus(63))
    // The bonus is recomputed from the sheet each time, so clearing ones drops it back to 0.
    assertEquals(0, bonus.change1(JalnerexInputEmpty, c).bonus)
    val full = bonus.changeThreeKind(n(20), c).changeFourKind(JalnerexInputZero, c).changeSmallStraight(n(30), c)
      .changeLargeStraight(n(40), c).changeFullHouse(n(25), c).changeChance(n(22), c)
    // Every field is filled except jalnerex, so the sheet is not yet full.
    assertFalse(full.isFull)
    val sheet = full.changeJalnerex(c.inputsJalnerex[3], c) // 50, then 100 for each further one: 150
    // 20 + 0 + 30 + 40 + 25 + 22 + 150 = 287.
    assertEquals(20 + 0 + 30 + 40 + 25 + 22 + 150, sheet.bottomTotal())
    // Top 63 plus bonus 35 plus bottom 287 gives 385.
    assertEquals(63 + 35 + 287, sheet.total())
    assertTrue(sheet.isFull)
    // next skips players whose sheet is full.
    val players = listOf(sheet, upper.copy(playerId = "b"), sheet.copy(playerId = "c"))
    assertEquals(1, players.forwardStepsAfter("a"))
    // From c the count wraps past the full a to b, which takes two steps. From a it is one step.
    assertEquals(2, players.forwardStepsAfter("c"))
  }

  @Test fun theInputSheetsArgumentsSurviveAParcel() {
    val sheet = JalnerexInputBottomSheet("Ones", JalnerexInputZero, listOf(JalnerexInputEmpty, JalnerexInputZero, JalnerexInputNumber(3)))
    val parcel = Parcel.obtain()
    // After writing, the position is reset to 0 so the read starts at the parcelable's beginning.
    parcel.writeParcelable(sheet, 0)
    parcel.setDataPosition(0)
    assertEquals(sheet, parcel.readParcelable<JalnerexInputBottomSheet>(javaClass.classLoader))
  }

  @Test fun playsAGameOfTwoSavesItAsItGoesAndStoresItOnFinish() {
    // Computation work now waits on the TestScheduler.
    RxJavaPlugins.setComputationSchedulerHandler { time }
    val main = launchMainActivity()
    val deps = main.jalnerexDependencies
    deps.database.addPlayer("Ann", 0xFFE53935.toInt())
    deps.database.addPlayer("Bob", 0xFF1E88E5.toInt())
    // Players are added straight to the database; idling lets the main screen's chips show them.
    idle()
    // Ann is clicked first, so she gets page 0.
    listOf("Ann", "Bob").forEach { name -> main.findViewById<ViewGroup>(R.id.playersView).descendants.first { it is TextView && it.text == name }.performClick() }
    main.findViewById<View>(R.id.play).performClick()
    var game = start(main)
    pick(game, "Ann", R.id.onesSpinner, "3")
    time.advanceTimeBy(2, TimeUnit.SECONDS) // auto change moves on to Bob
    idle()
    // Page 1 is Bob's.
    assertEquals(1, game.findViewById<InfiniteViewPager>(R.id.viewPager).currentItem)

    game.onBackPressedDispatcher.onBackPressed() // back asks before leaving
    yes()
    assertTrue(game.isFinishing)
    game = start(launchMainActivity()) // the main screen reopens the saved game
    // Ann's total of 3 shows that the ones value was saved and restored.
    assertEquals("3", page(game, "Ann").findViewById<TextView>(R.id.total).text)
    page(game, "Ann").findViewById<View>(R.id.next).performClick()
    idle()
    // Next moves from Ann to Bob at once, with no waiting on the scheduler.
    assertEquals(1, game.findViewById<InfiniteViewPager>(R.id.viewPager).currentItem)
    pick(game, "Bob", R.id.sixesSpinner, "30")
    pick(game, "Bob", R.id.fivesSpinner, "25")
    // Sixes 30 plus fives 25 gives 55, which is 8 short of 63.
    assertEquals("-8", page(game, "Bob").findViewById<TextView>(R.id.topBonus).text)
    pick(game, "Bob", R.id.foursSpinner, "8")
    pick(game, "Bob", R.id.chanceSpinner, "20")
    // Fours 8 brings the top total to 63, so the bonus of 35 applies.
    assertEquals("35", page(game, "Bob").findViewById<TextView>(R.id.topBonus).text)
    // 63 + 35 + chance 20 = 118.
    assertEquals("118", page(game, "Bob").findViewById<TextView>(R.id.total).text)

    shadowOf(game).clickMenuItem(R.id.jalnerexMenuCurrentGameFinish)
    yes()
    // Finishing opens the stored game's screen with its new id.
    val opened = shadowOf(game).nextStartedActivity
    assertEquals(JalnerexGameActivity::class.java.name, opened.component?.className)
    val stored = deps.database.gameById(opened.getStringExtra(JalnerexGameActivity.ARG_GAME_ID)!!).list
    assertEquals(setOf("Ann" to 3, "Bob" to 118), stored.map { it.playerName to it.total }.toSet())
    assertEquals(35, stored.single { it.playerName == "Bob" }.bonus)
    // The saved current game is cleared once it is stored.
    assertNull(deps.preferences.currentGameModel)
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Confirms the latest AlertDialog and drains the looper.
   */
  private fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { idle() }

  /**
   * Builds the current game screen from the intent that the given activity started last.
   */
  private fun start(from: Activity): JalnerexCurrentGameActivity = Robolectric.buildActivity(JalnerexCurrentGameActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

  /** The current player's sheet (of two players, the pages beside it hold the other one). */
  private fun page(game: Activity, name: String) = game.findViewById<InfiniteViewPager>(R.id.viewPager).children
    .single { it.findViewById<TextView>(R.id.name).text == name }

  /** Opens the category's input spinner and picks the choice. */
  private fun pick(game: Activity, name: String, spinner: Int, choice: String) {
    // The spinner click opens an AlertDialog list; the test chooses the position whose item text
    // equals the choice.
    page(game, name).findViewById<View>(spinner).performClick()
    val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    list.performItemClick(null, (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == choice }, 0)
    idle()
  }
}
