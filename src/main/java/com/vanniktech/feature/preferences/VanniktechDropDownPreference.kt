/*
 * Base for drop-down preferences whose click listener is an ActionListener given this instance.
 * Subclasses supply the action list and sheet layout, and implement handle as ActionHandlers.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.Action
import app.ui2.ActionHandler
import app.ui2.BottomSheetLayout

abstract class VanniktechDropDownPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VanniktechPreference(context, attrs), ActionHandler {
    init {
        onPreferenceClickListener = ActionListener(this, context)
    }

    abstract fun createActions(): ArrayList<Action>

    abstract fun sheetLayout(): BottomSheetLayout
}
