package app.settings

import app.theme.ToolbarColor
import app.ui2.BaseActivity

/**
 * Supplies a store and builds the presenter that is given that store.
 */
interface ScreenFactory {
    fun getStore(): ToolbarColor
    fun createPresenter(activity: BaseActivity, store: ToolbarColor): de.c_2
}
