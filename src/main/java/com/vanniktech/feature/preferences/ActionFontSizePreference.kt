/*
 * A font size and its selected flag, as a parcelable selectable action. Unlike the other actions
 * here it is public. The size goes into the parcel as its enum name and the flag as 0 or 1.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.c0_2
import app.settings.FontSize
import com.vanniktech.ui.SelectableAction

data class ActionFontSizePreference(val fontSizePreference: FontSize, override val isSelected: Boolean) : SelectableAction {
  override fun text(context: Context): String = c0_2.s(fontSizePreference, context)

  /**
   * Zero means the action shows no icon.
   */
  override fun iconRes() = 0

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // createFromParcel reads the fields in this same order, so the two methods must change
      // together.
      writeString(fontSizePreference.name)
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ActionFontSizePreference> {
    /**
     * A name that does not match a FontSize constant makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel) = ActionFontSizePreference(FontSize.valueOf(parcel.readString()!!), parcel.readInt() != 0)

    override fun newArray(size: Int) = arrayOfNulls<ActionFontSizePreference>(size)
  }
}
