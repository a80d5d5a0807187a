package actions

import android.content.Context
import androidx.preference.Preference
import com.vanniktech.ui.openUrl

/**
 * Opens the store's search for the developer's other apps.
 */
class MoreAppsAction(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    context.openUrl("https://play.google.com/store/search?q=pub:Vanniktech")
    return true
  }
}
