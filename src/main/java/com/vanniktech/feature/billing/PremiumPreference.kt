package com.vanniktech.feature.billing

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import app.billing.PremiumFeature
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.ui.requireHostActivity
import io.reactivex.rxkotlin.plusAssign

class PremiumPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  var features: List<PremiumFeature> = emptyList()

  init {
    key = "preferencePremium"
    isPersistent = false
    summary = ""
  }

  override fun onAttached() {
    super.onAttached()

    val activity = context.requireHostActivity()
    // A new billing is made on each attach. Its store connection is released when disposables is
    // disposed.
    val billing = activity.createPremium(disposables)

    onPreferenceClickListener = Preference.OnPreferenceClickListener {
      // Each click starts the purchase; its subscription joins disposables.
      disposables += billing.startPurchase(activity) { }
      true
    }
  }
}
