/*
 * Defines a settings entry that is not persisted and, when tapped, hands control to a
 * RateAppClickListener built with the same context.
 */
package com.vanniktech.feature.rating

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.jalnerex.R
import rateapp.RateAppClickListener

class RateAppPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : VanniktechPreference(context, attrs) {
  init {
    key = "preferenceRateApp"
    isPersistent = false

    title = context.getString(R.string.feature_rating_rate_app)
    onPreferenceClickListener = RateAppClickListener(context = context)
  }
}
