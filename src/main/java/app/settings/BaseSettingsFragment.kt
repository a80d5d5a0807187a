package app.settings

import android.app.NotificationManager
import android.content.Context
import androidx.activity.c0_2
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.vanniktech.feature.preferences.DoNotDisturbMode
import com.vanniktech.feature.preferences.DoNotDisturbPreference

abstract class BaseSettingsFragment : PreferenceFragmentCompat() {
    protected val disposables = de.b_2()

    /**
     * The disposables are cleared with the view, because the fragment can outlive it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.f()
    }

    override fun onResume() {
        super.onResume()
        (findPreference<Preference>("preferenceDoNotDisturb") as? DoNotDisturbPreference)?.apply {
            // Without notification policy access, the preference is reset to DoNotDisturbMode.OFF
            // on every resume. Access revoked in system settings is therefore picked up on return.
            if (!(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted) {
                y(1)
                C(c0_2.r(DoNotDisturbMode.OFF, context))
            }
        }
    }
}
