/*
 * Runs the settings screen. onCreate sets the layout, paints the content background from the theme
 * and makes the toolbar the action bar, with a close icon as its up button. It then puts
 * JalnerexSettingsFragment into settingsContainer, and that fragment inflates the preference XML.
 * A file picker started from those preferences reports back through onActivityResult, which hands
 * the result to JalnerexImporter and keeps the returned subscription in disposables. Tapping the
 * close icon finishes the activity.
 */
package com.vanniktech.jalnerex

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.settings.BaseSettingsFragment
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import com.vanniktech.feature.jalnerex.importexport.JalnerexImporter
import io.reactivex.rxkotlin.plusAssign

/**
 * The settings screen: a toolbar above the preferences of R.xml.jalnerex_preferences.
 */
class JalnerexSettingsActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_settings)
    findViewById<View>(android.R.id.content).setBackgroundColor(themeColors.backgroundColor())
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.title = getString(R.string.settings)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(ActivityUtils.getCloseIcon(this))
    supportActionBar?.setHomeActionContentDescription(ActivityUtils.getCloseLabelRes(this))

    // Only on a fresh start: after recreation the fragment manager restores the fragment itself,
    // and replacing it again would throw away the restored fragment and its state.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().replace(R.id.settingsContainer, JalnerexSettingsFragment()).commit()
    }
  }

  /**
   * The import preference opens the file picker; its result arrives here.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    disposables += JalnerexImporter().importActivityResult(this, requestCode, resultCode, data)
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  class JalnerexSettingsFragment : BaseSettingsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
      setPreferencesFromResource(R.xml.jalnerex_preferences, rootKey)
    }
  }
}
