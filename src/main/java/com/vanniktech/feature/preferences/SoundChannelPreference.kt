/*
 * Lets the user pick an audio stream type from a drop-down. Each click builds one action per
 * AudioStreamType and marks the channel currently read from shared preferences. A chosen action
 * passes its integer value to y and refreshes the summary. The current channel is the stored
 * integer under this preference's key, or a fallback chosen by package name when nothing valid is
 * stored.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.activity.b0_2
import androidx.preference.f_2
import com.vanniktech.ui.Action
import com.vanniktech.jalnerex.R
import app.ui2.BottomSheetLayout
import sound.AudioStreamType

internal class SoundChannelPreference(context: Context, attrs: AttributeSet?) : VanniktechDropDownPreference(context, attrs) {
    init {
        key = "preferenceSoundChannel"
        isPersistent = true
        title = context.getString(R.string.sound_channel)
        summary = b0_2.M(context.soundChannel, context)
    }

    // The stored channel, otherwise the app's default; unknown apps have no default.
    private val Context.soundChannel: AudioStreamType
        get() {
            // A package not listed here makes error() throw IllegalStateException. The fallback is
            // computed before the stored value is read, so this happens even when a value is
            // stored.
            val fallback = when (packageName) {
                "com.example.chessclock" -> AudioStreamType.MEDIA
                "com.example.boardmoney" -> AudioStreamType.MEDIA
                "com.example.meditationtimer" -> AudioStreamType.ALARM
                "com.example.flashcards" -> AudioStreamType.MEDIA
                "com.example.gameutilities" -> AudioStreamType.MEDIA
                else -> error("Can't get default for $packageName")
            }
            // -1 is used when the key holds nothing, and when fromValue returns null the package
            // fallback applies.
            return AudioStreamType.fromValue(getSharedPreferences(f_2.a(this), Context.MODE_PRIVATE).getInt(key, -1))
                ?: fallback
        }

    override fun createActions(): ArrayList<Action> = ArrayList<Action>().apply {
        val checked = context.soundChannel

        AudioStreamType.entries.forEach { add(ActionSoundChannelPreference(it, checked == it)) }
    }

    override fun sheetLayout() = BottomSheetLayout.VERTICAL

    override fun handle(action: Action) {
        when (action) {
            is ActionSoundChannelPreference -> {
                val channel = action.soundChannel
                y(channel.value)
                summary = b0_2.M(channel, context)
            }
            else -> error("Should never happen.")
        }
    }
}
