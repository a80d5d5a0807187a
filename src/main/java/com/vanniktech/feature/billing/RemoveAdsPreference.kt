/*
 * Settings entry that, once attached, makes a remove-ads billing and starts its purchase on each
 * click, ignoring the result.
 */
package com.vanniktech.feature.billing

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.R
import io.reactivex.rxkotlin.plusAssign

class RemoveAdsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    // Not persisted: the entry only triggers a purchase and stores no value.
    key = "preferenceRemoveAds"
    isPersistent = false
    summary = context.getString(R.string.ads_remove)
  }

  override fun onAttached() {
    super.onAttached()

    val activity = context.requireHostActivity()
    // A new billing on each attach; its store connection is released when disposables is disposed.
    val billing = activity.createRemoveAds(disposables)

    onPreferenceClickListener = Preference.OnPreferenceClickListener {
      // Starts the purchase. The subscription stays alive until disposables is disposed.
      disposables += billing.startPurchase(activity) { }
      // Returning true marks the click as handled.
      true
    }
  }
}
