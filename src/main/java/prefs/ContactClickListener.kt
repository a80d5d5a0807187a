package prefs

import androidx.preference.Preference
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import com.vanniktech.jalnerex.R

/**
 * Opens a mail to the developer, with the app's name as subject.
 */
class ContactClickListener(private val activity: BaseActivity) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(preference: Preference): Boolean {
    ActivityUtils.sendEmail(activity, activity.getString(R.string.app_name), null, emptyList())
    return true
  }
}
