/*
 * Preference fragment base whose shared subscriptions are cleared when its view is destroyed, so
 * the same composite stays usable afterwards.
 */
package app.settings

import androidx.preference.PreferenceFragmentCompat
import io.reactivex.disposables.CompositeDisposable

abstract class BaseSettingsFragment : PreferenceFragmentCompat() {
    protected val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
