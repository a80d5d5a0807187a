/*
 * On a preference click, opens the store listing for this app's own package name through openUrl
 * and returns true to mark the click handled.
 */
package rateapp

import android.content.Context
import androidx.preference.Preference
import com.vanniktech.ui.openUrl

/**
 * Opens the app's page in the store.
 */
class RateAppClickListener(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    context.openUrl("https://play.google.com/store/apps/details?id=${context.packageName}")
    return true
  }
}
