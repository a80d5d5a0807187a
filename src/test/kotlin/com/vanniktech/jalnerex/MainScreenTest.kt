/*
 * Launches the app as the launcher does and checks that the main screen's title is the app name
 * and that its players and game history views are shown.
 */
package com.vanniktech.jalnerex

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vanniktech.jalnerex.databinding.ActivityJalnerexMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
  @Test fun startsFromTheLauncherWithTheAppNamePlayersAndHistory() {
    // The cast fails if the manifest's launcher activity is not JalnerexMainActivity.
    val activity = launchMainActivity() as JalnerexMainActivity
    assertEquals(activity.getString(R.string.jalnerex_app_name), (activity as AppCompatActivity).supportActionBar?.title)
    val binding: ActivityJalnerexMainBinding = activity.binding
    assertTrue(binding.playersView.isShown)
    assertTrue(binding.gamesHistoryView.isShown)
  }
}
