/*
 * Holds the settings for a player name editing dialog as a parcelable value, with setters that
 * return copies. show opens that dialog and passes it a filled-in copy through the fragment's
 * arguments.
 */
package com.vanniktech.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.dialog.PlayerEditDialog
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.Color
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerDialog(
    val name: String? = null,
    val maxLength: Int = 24,
    val hint: String = "",
    val button: String = "",
    val color: Color? = null,
    val showDelete: Boolean = false,
) : Parcelable {
    /**
     * Setters return a new instance and leave the receiver unchanged, so callers must keep the
     * result.
     */
    fun setName(name: String) = copy(name = name)

    fun setColor(color: Int) = copy(color = Color(color))

    /** Shows a PlayerEditDialog for these values; an empty hint or button gets the default text. */
    fun show(activity: FragmentActivity) = PlayerEditDialog().apply {
        val data = copy(
            hint = hint.ifEmpty { activity.getString(R.string.dialog_player_name) },
            button = button.ifEmpty { activity.getString(R.string.save) },
        )
        // The filled copy, not this instance, goes into the arguments, so the default texts never
        // change the caller's object.
        arguments = Bundle(1).apply { putParcelable("arg-data", data) }
        show(activity.supportFragmentManager, "PlayerEditDialog")
    }
}
