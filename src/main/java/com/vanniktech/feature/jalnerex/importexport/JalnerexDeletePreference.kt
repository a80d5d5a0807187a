/*
 * Preference row for deleting game history, whose click is handled by ConfirmDeleteListener built
 * from the context.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.jalnerex.R

class JalnerexDeletePreference(
        context: Context,
        attributeSet: AttributeSet?,
) : VanniktechPreference(context, attributeSet) {
    init {
        key = "JalnerexDelete"
        // Not persistent, so the fixed key only identifies the row and clicking it stores no
        // value.
        isPersistent = false
        title = context.getString(R.string.jalnerex_delete_game_history)
        onPreferenceClickListener = ConfirmDeleteListener(context)
    }
}
