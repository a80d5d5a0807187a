/*
 * Drop-down preference for the font size, read from the application's FontSizePreferenceProvider.
 * The summary shows the current size through c0_2.s, and each click lists every FontSize with the
 * current one checked. A chosen size's value is passed to z before the summary is refreshed.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.activity.c0_2
import com.vanniktech.ui.Action
import settings.FontSize
import settings.FontSizePreferenceProvider
import app.ui2.BottomSheetLayout

internal class VanniktechFontSizePreference(context: Context, attrs: AttributeSet?) : VanniktechDropDownPreference(context, attrs) {
    init {
        // The application context must implement FontSizePreferenceProvider, or this cast throws
        // ClassCastException during construction.
        summary = c0_2.s((context.applicationContext as FontSizePreferenceProvider).fontSize(), context)
    }

    override fun createActions(): ArrayList<Action> = ArrayList<Action>().apply {
        val checked = (context.applicationContext as FontSizePreferenceProvider).fontSize()

        FontSize.entries.forEach { add(ActionFontSizePreference(it, checked == it)) }
    }

    override fun sheetLayout() = BottomSheetLayout.VERTICAL

    override fun handle(action: Action) {
        when (action) {
            is ActionFontSizePreference -> {
                val preference = action.fontSizePreference
                z(preference.value)
                summary = c0_2.s(preference, context)
            }
            else -> error("Should never happen.")
        }
    }
}
