package app.settings

import app.ui2.BaseActivity
import toolbar.ToolbarColor
import io.reactivex.disposables.Disposable

/**
 * Supplies a store and builds the presenter that is given that store.
 */
interface ScreenFactory {
    val store: ToolbarColor
    fun createPresenter(activity: BaseActivity, store: ToolbarColor): Disposable
}

/**
 * Applies the accent colour picked in ColorPreferencePickerActivity (0 is the default colour).
 */
interface ToolbarColorProvider {
    fun createColorDialog(activity: BaseActivity, toolbarColor: Int): Disposable
}
