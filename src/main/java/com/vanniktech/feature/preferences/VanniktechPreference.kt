package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.vanniktech.ui.requireHostActivity
import core.getDependencies
import disposable.DisposableBag
import extensions.TextSetter
import l1.f_2

internal open class VanniktechPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    /**
     * Holds work started by subclasses until r() runs.
     */
    val disposables = DisposableBag()

    init {
        isSingleLineTitle = false
    }

    override fun p(
        holder: f_2,
    ) {
        // The theme is applied after super, so it is not replaced by the default binding.
        super.p(holder)

        TextSetter.applyTheme(
            getDependencies(context)
                .theme(context.requireHostActivity()),
            holder,
        )
    }

    /**
     * Final, so subclasses can't skip the clear; super runs first.
     */
    final override fun r() {
        super.r()
        disposables.clear()
    }
}
