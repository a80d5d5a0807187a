package actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.showToast

/**
 * Opens the store's search for the developer's other apps.
 */
class MoreAppsAction(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    try {
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Vanniktech")))
    } catch (_: ActivityNotFoundException) {
      context.showToast(R.string.error_http_status_code_404)
    }
    return true
  }
}
