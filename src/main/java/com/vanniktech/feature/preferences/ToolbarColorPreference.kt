/*
 * Drop-down preference for the toolbar color that persists no value of its own. The summary and
 * the checked entry both come from the store on the application's ScreenFactory. Picking an entry
 * asks that factory for a presenter bound to the host activity.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.Action
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.R
import app.settings.ScreenFactory
import app.ui2.BottomSheetLayout
import toolbar.ToolbarColor

internal class ToolbarColorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechDropDownPreference(context, attrs) {
    init {
        key = "ToolbarColorPreference"
        isPersistent = false
        title = context.getString(R.string.toolbar)
        // The application must implement ScreenFactory, otherwise this cast throws on
        // construction.
        summary = TextSetter.toolbarColorText(
            (context.applicationContext as ScreenFactory).store,
            context,
        )
    }

    override fun createActions(): ArrayList<Action> = ArrayList<Action>().apply {
        // An entry is marked checked when it equals this store value, so a store matching no
        // ToolbarColor leaves every entry unchecked.
        val checked = (context.applicationContext as ScreenFactory).store

        ToolbarColor.entries.forEach { add(ActionToolbarColor(it, checked == it)) }
    }

    override fun sheetLayout() = BottomSheetLayout.VERTICAL

    /**
     * Any other action type throws, since createActions only ever adds ActionToolbarColor items.
     */
    override fun handle(action: Action) {
        when (action) {
            is ActionToolbarColor -> {
                val preference = action.toolbarColor
                // The presenter goes into disposables, so it is cleared in onDetached().
                disposables.add(
                    (context.applicationContext as ScreenFactory)
                        .createPresenter(context.requireHostActivity(), preference),
                )
            }
            else -> error("Should never happen.")
        }
    }
}
