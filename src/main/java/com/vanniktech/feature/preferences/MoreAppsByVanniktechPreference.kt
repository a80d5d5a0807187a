package com.vanniktech.feature.preferences

import actions.MoreAppsAction
import android.content.Context
import android.util.AttributeSet
import com.vanniktech.jalnerex.R

/**
 * Preference row whose click is handled by MoreAppsAction.
 */
class MoreAppsByVanniktechPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    B("preferenceMoreAppsByVanniktech")
    s = false
    D(context.getString(R.string.preferences_more_apps_by_me))
    f = MoreAppsAction(context, 1)
  }
}
