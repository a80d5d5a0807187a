/*
 * Base preference that allows multi-line titles and themes each bound view with the host
 * activity's colors. It owns a CompositeDisposable that subclasses add work to, and that container
 * is cleared when the preference is detached.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.vanniktech.ui.ContextUtils
import io.reactivex.disposables.CompositeDisposable

open class VanniktechPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    /**
     * Holds work started by subclasses until onDetached runs.
     */
    val disposables = CompositeDisposable()

    init {
        isSingleLineTitle = false
    }

    override fun onBindViewHolder(
        holder: PreferenceViewHolder,
    ) {
        super.onBindViewHolder(holder)

        TextSetter.applyTheme(
            ContextUtils.requireHostActivity(context).themeColors,
            holder,
        )
    }

    final override fun onDetached() {
        super.onDetached()
        // clear() disposes the held items but keeps the container usable, so work can still be
        // added if the preference is attached again.
        disposables.clear()
    }
}
