/*
 * Declares a non-persistent row titled from resources. Its click is handled by a MoreAppsAction
 * built from the context.
 */
package com.vanniktech.feature.preferences

import actions.MoreAppsAction
import android.content.Context
import android.util.AttributeSet
import com.vanniktech.jalnerex.R

class MoreAppsByVanniktechPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    key = "preferenceMoreAppsByVanniktech"
    isPersistent = false
    title = context.getString(R.string.preferences_more_apps_by_me)
    onPreferenceClickListener = MoreAppsAction(context)
  }
}
