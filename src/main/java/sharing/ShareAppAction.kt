/*
 * On a preference click, builds a text of the app's name and its store link for this package and
 * shares it through the host activity, titled with the share-app string. Returning true marks the
 * click handled, and requireHostActivity needs the context to lead to a BaseActivity.
 */
package sharing

import android.content.Context
import androidx.preference.Preference
import app.ui2.ActivityUtils
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.ContextUtils

/**
 * Shares the app's store link as text.
 */
class ShareAppAction(private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    val text = "${context.getString(R.string.app_name)}: https://play.google.com/store/apps/details?id=${context.packageName}"
    ActivityUtils.shareText(ContextUtils.requireHostActivity(context), text, null, context.getString(R.string.preferences_about_share_app))
    return true
  }
}
