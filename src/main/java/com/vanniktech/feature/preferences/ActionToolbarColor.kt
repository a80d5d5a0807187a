/*
 * A toolbar colour and its selected flag, as a parcelable selectable action. Its label comes from
 * TextSetter, and it is parcelled as the enum name plus an int flag.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.vanniktech.ui.SelectableAction
import toolbar.ToolbarColor

internal data class ActionToolbarColor(val toolbarColor: ToolbarColor, override val isSelected: Boolean) : SelectableAction {
  override fun displayText(context: Context): String = TextSetter.toolbarColorText(toolbarColor, context)

  /**
   * Zero stands for no icon.
   */
  override fun iconResId() = 0

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(toolbarColor.name)
      // The flag is written after the name, and createFromParcel depends on that order.
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ActionToolbarColor> {
    /**
     * A stored name that is no longer a ToolbarColor constant makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel) = ActionToolbarColor(ToolbarColor.valueOf(parcel.readString()!!), parcel.readInt() != 0)

    override fun newArray(size: Int) = arrayOfNulls<ActionToolbarColor>(size)
  }
}
