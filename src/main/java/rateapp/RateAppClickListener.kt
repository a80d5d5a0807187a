package rateapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.showToast

/**
 * Opens the app's page in the store.
 */
class RateAppClickListener(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    try {
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
    } catch (_: ActivityNotFoundException) {
      context.showToast(R.string.error_http_status_code_404)
    }
    return true
  }
}
