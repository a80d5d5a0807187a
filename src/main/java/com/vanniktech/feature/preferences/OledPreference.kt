/*
 * Declares a checkbox row for the OLED option; u is false for the two listed packages and true for
 * all others.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.applovin.exoplayer2.a.n_2
import com.vanniktech.jalnerex.R

class OledPreference(context: Context, attrs: AttributeSet?) : VanniktechCheckboxPreference(context, attrs) {
  init {
    B("preferenceIsOled")
    s = true
    D(context.getString(R.string.preference_oled))
    u = context.packageName !in setOf("com.vanniktech.flashcards", "com.vanniktech.gameutilities")
    e = n_2(12, context, this)
  }
}
