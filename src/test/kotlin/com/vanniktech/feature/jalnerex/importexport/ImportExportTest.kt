/*
 * Robolectric tests for zip export, zip import and clearing the history. setUp runs io work inline
 * and seeds three players and two games. snapshot() captures both as values, so each test can
 * compare before and after by equality. Exports leave as a chooser around a share intent with a
 * file provider uri. Imports arrive as ACTION_SEND to the main screen, or as a picker's result
 * delivered back to the activity that started it.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.vanniktech.feature.jalnerex.JalnerexDatabase
import com.vanniktech.feature.jalnerex.currentgame.CurrentGameModel
import com.vanniktech.feature.jalnerex.currentgame.CurrentGamePlayerModel
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputNumber
import com.vanniktech.feature.jalnerex.gameshistory.JalnerexGamesHistoryView
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity
import com.vanniktech.jalnerex.JalnerexMainActivity
import com.vanniktech.jalnerex.JalnerexSettingsActivity
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.launchMainActivity
import com.vanniktech.ui.ActionExport
import com.vanniktech.ui.ActionImport
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImportExportTest {
  private lateinit var activity: JalnerexMainActivity
  /**
   * Read through the launched activity's dependencies on every access.
   */
  private val database: JalnerexDatabase get() = activity.jalnerexDependencies.database
  private lateinit var players: List<JalnerexPlayer>
  private lateinit var gameIds: List<String>

  @Before fun setUp() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    activity = launchMainActivity() as JalnerexMainActivity
    // The players are created in the order Alice, Bob, Carol.
    players = listOf("Alice", "Bob", "Carol").mapIndexed { i, name -> database.addPlayer(name, i + 1) }
    // Game 0 holds Alice and Bob, and game 1 holds Bob and Carol, with start times 0 and 1000.
    // Ones is g+i+1, so game 0 scores 1 and 2 and game 1 scores 2 and 3. Chance is 20+i.
    gameIds = listOf(players.take(2), players.drop(1)).mapIndexed { g, ps ->
      database.addGame(CurrentGameModel(1_000L * g, ps.mapIndexed { i, p -> CurrentGamePlayerModel(p.id, p.name, p.color, ones = JalnerexInputNumber(g + i + 1), chance = JalnerexInputNumber(20 + i)) }))
    }
  }

  @After fun tearDown() = RxJavaPlugins.reset()

  /**
   * The pair is compared with equals, so the games must come back with the same ids and values.
   */
  private fun snapshot() = database.players(players.map { it.id }) to gameIds.map { database.gameById(it) }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  @Test fun exportSharesAZipThatTheMainScreenImportsIntoAnEmptyDatabase() {
    val before = snapshot()
    activity.binding.gamesHistoryView.onActionClicked(ActionExport(""))
    idle()
    // The started activity is a chooser; the share intent sits inside its EXTRA_INTENT.
    val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    assertEquals("application/zip", share.type)
    assertEquals("com.vanniktech.jalnerex.fileprovider", uri.authority)

    database.delete()
    // After delete, the seeded player ids return nothing.
    assertEquals(emptyList<JalnerexPlayer>(), database.players(players.map { it.id }))
    // The shared zip as a file uri: closing a content uri's stream needs --add-opens java.base/java.io on JDK 17.
    val zip = Uri.fromFile(File(activity.cacheDir, "exports/${uri.lastPathSegment}"))
    val send = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, zip)
    // An ACTION_SEND intent with a zip stream makes the main screen import it on startup.
    Robolectric.buildActivity(JalnerexMainActivity::class.java, send).setup()
    idle()
    assertEquals(activity.getString(R.string.jalnerex_import_success), ShadowToast.getTextOfLatestToast())
    // Importing into the empty database restores data equal to the data exported.
    assertEquals(before, snapshot())
  }

  @Test fun aZipThatIsNoExportIsRefusedAndChangesNothing() {
    val before = snapshot()
    // The player and settings screens are built first, so each can act as a picker host.
    val player = Robolectric.buildActivity(JalnerexPlayerActivity::class.java, Intent().putExtra(JalnerexPlayerActivity.ARG_PLAYER_ID, players[0].id)).setup().get()
    val settings = Robolectric.buildActivity(JalnerexSettingsActivity::class.java).setup().get()
    idle()
    // Each case goes through another picker: the main screen's history, the player's history, the settings entry.
    fun pick(host: Activity, open: () -> Unit, vararg entries: Pair<String, String>): CharSequence? {
      // One file is rewritten for each case, holding only that case's entries.
      val file = File(activity.cacheDir, "other.zip")
      ZipOutputStream(file.outputStream()).use { zip -> entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) } }
      // The toast is cleared so the returned text comes from this import.
      ShadowToast.reset()
      open()
      val picker = shadowOf(host).nextStartedActivity
      assertEquals("application/zip", picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
      // The picked file comes back as the result of the picker intent the host started.
      shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
      idle()
      return ShadowToast.getTextOfLatestToast()
    }
    val game = """[{"id":"new","start_time":1,"end_time":2,"multiple_yahtzees":true}]"""
    val invalid = activity.getString(R.string.error_http_status_code_406)
    // A zip with none of the expected entries gets the 406 message.
    assertEquals(invalid, pick(activity, { activity.binding.gamesHistoryView.onActionClicked(ActionImport("")) }, "notes.json" to "[]"))
    val playerHistory = player.findViewById<JalnerexGamesHistoryView>(R.id.gamesHistory)
    // Game and player entries without the player-game entry are refused with the same message.
    assertEquals(invalid, pick(player, { playerHistory.onActionClicked(ActionImport("")) }, JSON_JALNEREX_GAME to game, JSON_JALNEREX_PLAYER to "[]"))
    val importEntry = (settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat).findPreference<Preference>("JalnerexImport")!!
    // With all three entries present, the unparsable player-game text "{" gives the retry error
    // instead.
    assertEquals(activity.getString(R.string.error_retry), pick(settings, { importEntry.performClick() }, JSON_JALNEREX_GAME to game, JSON_JALNEREX_PLAYER to "[]", JSON_JALNEREX_PLAYER_GAME to "{"))
    assertEquals(before, snapshot())
    // The game table still holds only the two seeded games, so the refused imports added nothing.
    assertEquals(2, activity.jalnerexDependencies.queryWrapper.jalnerexGameQueries.all().executeAsList().size)
  }

  @Test fun exportOfOnePlayerOrOneGameHoldsOnlyTheirGames() {
    val importExport = activity.jalnerexDependencies.importExport
    // A player export with no game id holds only Alice's game 0.
    val alice = importExport.export(players[0].id, null)
    assertEquals("jalnerex-player-${players[0].id}.zip", alice.fileName)
    assertTrue(gameIds[0] in alice.jalnerexGameJson && gameIds[1] !in alice.jalnerexGameJson)
    // It lists Bob as her co-player but not Carol.
    assertTrue(players[1].id in alice.jalnerexPlayerJson && players[2].id !in alice.jalnerexPlayerJson)
    val game = importExport.export(players[0].id, gameIds[1])
    assertEquals("jalnerex-game-${gameIds[1]}.zip", game.fileName)
    // A game export holds only that game. Alice is absent from both player lists even though her
    // id is passed.
    assertTrue(gameIds[0] !in game.jalnerexGameJson && players[0].id !in game.jalnerexPlayerJson && players[0].id !in game.jalnerexPlayerGameJson)
  }

  @Test fun deleteHistoryAsksThenEmptiesTheTables() {
    val settings = Robolectric.buildActivity(JalnerexSettingsActivity::class.java).setup().get()
    idle()
    val fragment = settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
    fragment.findPreference<Preference>("JalnerexDelete")!!.performClick()
    idle()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    idle()
    assertEquals(3, database.players(players.map { it.id }).size)
    fragment.findPreference<Preference>("JalnerexDelete")!!.performClick()
    idle()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
    // Confirming shows the deleted toast and empties both the player and player-game tables.
    assertEquals(settings.getString(R.string.deleted), ShadowToast.getTextOfLatestToast())
    assertEquals(emptyList<JalnerexPlayer>(), database.players(players.map { it.id }))
    assertEquals(emptyList<Any>(), activity.jalnerexDependencies.queryWrapper.jalnerexPlayerGameQueries.all().executeAsList())
  }
}
