package com.vanniktech.feature.preferences

import android.content.Context
import androidx.preference.Preference
import com.vanniktech.ui.ActionBottomSheets
import com.vanniktech.ui.ContextUtils

/**
 * Opens the preference's actions in a bottom sheet; the preference handles the chosen one.
 */
internal class ActionListener(private val preference: VanniktechDropDownPreference, private val context: Context) : Preference.OnPreferenceClickListener {
  override fun onPreferenceClick(clicked: Preference): Boolean {
    ActionBottomSheets.show(ContextUtils.requireHostActivity(context), preference.title.toString(), preference.createActions(), preference, preference.sheetLayout())
    return true
  }
}
