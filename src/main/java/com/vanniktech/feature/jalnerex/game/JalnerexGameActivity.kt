/*
 * Shows one recorded game, looked up by the id in the intent, as a title, date, duration and one
 * template view per entry, and offers replay, export and delete. onCreate registers a database
 * callback that fills the views and reuses existing child views when it runs again. The returned
 * handle and any export go into one CompositeDisposable, which is cleared on delete and in
 * onDestroy. Back, up and replay all pass through maybeShowRate, so the rating flow can run before
 * the screen leaves.
 */
package com.vanniktech.feature.jalnerex.game

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vanniktech.feature.database.plusAssign
import com.vanniktech.feature.rating.getAppRating
import com.vanniktech.feature.rating.startNew
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizePreference
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.jalnerex.importexport.JalnerexExporter
import com.vanniktech.feature.jalnerex.selectedOverlayStyle
import com.vanniktech.rx.plusAssign
import com.vanniktech.time.SingleUnitRenderer
import com.vanniktech.time.ui.AndroidSingleUnitRenderer
import com.vanniktech.ui.finishTransition
import com.vanniktech.ui.setText
import com.vanniktech.ui.styledAttributeColor
import com.vanniktech.ui.supportActionBarIcClose
import com.vanniktech.ui.tintIcons
import io.reactivex.disposables.CompositeDisposable
import kotlin.LazyThreadSafetyMode.NONE

class JalnerexGameActivity : AppCompatActivity() {

  /**
   * Resolved lazily without locking, so the first access must come after setContentView in
   * onCreate.
   */
  private val dateView: TextView by lazy(NONE) { findViewById(R.id.jalnerexActivityGameDate) }
  private val durationView: TextView by lazy(NONE) { findViewById(R.id.jalnerexActivityGameDuration) }
  private val viewGroup: ViewGroup by lazy(NONE) { findViewById(R.id.jalnerexActivityGameViewGroup) }
  private val replayGame: View by lazy(NONE) { findViewById(R.id.jalnerexActivityGameReplayGame) }
  private val compositeDisposable = CompositeDisposable()

  /**
   * Turns the game's duration in milliseconds into text using a single time unit.
   */
  private val singleUnitRender: SingleUnitRenderer by lazy(NONE) {
    AndroidSingleUnitRenderer(application)
  }

  /**
   * Built from the shared preferences in the dependencies on its first request.
   */
  private val jalnerexCardSizePreference by lazy(NONE) {
    JalnerexTextSizePreference(getJalnerexDependencies().preferences)
  }

  /**
   * Stays null when the intent lacks the extra, and then onCreate finishes at once, so later uses
   * assume it is set.
   */
  private var gameId: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Applied before super.onCreate and setContentView so the inflated views already use the
    // overlay style.
    theme.applyStyle(selectedOverlayStyle(), true)

    super.onCreate(savedInstanceState)

    setContentView(R.layout.jalnerex_activity_game)
    setSupportActionBar(findViewById(R.id.jalnerexActivityGameToolbar))
    supportActionBar?.setHomeAsUpIndicator(supportActionBarIcClose())

    gameId = intent.getStringExtra(ARG_GAME_ID)

    // The return skips the database lookup, because without an id there is no game to load.
    if (gameId == null) {
      finish()
      return
    }

    // The callback may run more than once, and each run rebinds every view from the latest game
    // detail.
    compositeDisposable += getJalnerexDependencies().database.gameById(gameId!!) { jalnerexGameDetail ->
      supportActionBar?.setText(jalnerexGameDetail.title(getString(R.string.deleted)))
      dateView.setText(getJalnerexDependencies().dateRenderer.renderShortDate(jalnerexGameDetail.date()))
      durationView.setText(singleUnitRender.render(jalnerexGameDetail.durationMilliseconds()))

      // Copied into an ArrayList because putStringArrayListExtra needs one, and replay is hidden
      // when the game has no players.
      val ids = ArrayList(jalnerexGameDetail.playerIds())
      replayGame.visibility = if (ids.isEmpty()) GONE else VISIBLE
      replayGame.setOnClickListener {
        maybeShowRate {
          finish()
          // Finishes this screen first, then starts a new current game with the same player ids.
          startActivity(Intent(this@JalnerexGameActivity, JalnerexCurrentGameActivity::class.java)
              .putExtra("arg-ui-animation-type", 1)
              .putExtra("arg-overlay-style", -1)
              .putStringArrayListExtra("arg-player-ids", ids), null)

          overridePendingTransition(com.vanniktech.feature.R.anim.slide_to_top, com.vanniktech.feature.R.anim.stay)
        }
      }

      // Child 0 of the view group is not a player view, hence the offset of one.
      jalnerexGameDetail.list.forEachIndexed { index, entity ->
        val view: JalnerexGameTemplateView
        // Example: with 3 entries and childCount 2, entry 0 reuses child 1, while entries 1 and 2
        // get new views inserted at positions 2 and 3.
        if (index + 1 < viewGroup.childCount) {
          view = viewGroup.getChildAt(index + 1) as JalnerexGameTemplateView
        } else {
          view = JalnerexGameTemplateView(this)
          viewGroup.addView(view, index + 1, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        view.bind(entity)
      }
    }
  }

  /**
   * When the extra is set, the rating flow is started and handed the callback. Otherwise the
   * callback runs at once.
   */
  private fun maybeShowRate(callback: () -> Unit) {
    if (intent.getBooleanExtra(ARG_FROM_CURRENT_GAME, false)) {
      getAppRating().startNew(this, callback)
    } else {
      callback()
    }
  }

  /**
   * Back navigation waits until maybeShowRate runs the callback.
   */
  override fun onBackPressed() = maybeShowRate { super.onBackPressed() }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      maybeShowRate { finish() }
      true
    }
    R.id.jalnerexMenuGameExport -> {
      // Tracked with the other subscriptions so onDestroy can dispose it.
      compositeDisposable += JalnerexExporter().export(this, gameId = gameId)
      true
    }
    R.id.jalnerexMenuGameDelete -> {
      MaterialAlertDialogBuilder(this)
          .setTitle(R.string.jalnerex_dialog_delete_game_title)
          .setMessage(R.string.jalnerex_dialog_delete_game_message)
          .setPositiveButton(R.string.yes) { _: DialogInterface, _: Int ->
            compositeDisposable.clear()
            getJalnerexDependencies().database.deleteGame(gameId!!)
            finish()
          }
          .setNegativeButton(android.R.string.cancel) { _: DialogInterface, _: Int -> }
          .show()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.jalnerex_menu_game, menu)
    // Tints the inflated menu icons with the theme's colorOnPrimary.
    menu.tintIcons(styledAttributeColor(com.google.android.material.R.attr.colorOnPrimary))

    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Every finish, including those from replay and delete, also runs finishTransition.
   */
  override fun finish() {
    super.finish()
    finishTransition()
  }

  // Lets child views look up the text size preference through their context.
  override fun getSystemService(name: String): Any? {
    // The name must match the exact string that child views pass to getSystemService.
    return if (name == "JalnerexTextSizePreference") jalnerexCardSizePreference else super.getSystemService(name)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposes the lookup and exports so their callbacks cannot reach views after destruction.
    compositeDisposable.clear()
  }

  companion object {
    const val ARG_FROM_CURRENT_GAME = "arg-from-current-game"
    const val ARG_GAME_ID = "arg-game-id"
  }
}
