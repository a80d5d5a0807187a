/*
 * A night mode behaviour and its selected flag, as a parcelable selectable action. Its label comes
 * from TextSetter, and it is parcelled as the enum name followed by an int flag.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.vanniktech.ui.SelectableAction
import nightmode.NightModeBehavior

internal data class ActionNightModeBehavior(val nightModeBehavior: NightModeBehavior, override val isSelected: Boolean) : SelectableAction {
  /**
   * This class overrides displayText and iconResId, not the text and iconRes used by the sibling
   * actions.
   */
  override fun displayText(context: Context): String = TextSetter.nightModeBehaviorText(nightModeBehavior, context)

  override fun iconResId() = 0

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(nightModeBehavior.name)
      // Written after the name, because createFromParcel reads the string first.
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ActionNightModeBehavior> {
    /**
     * valueOf throws for an unknown name; any nonzero int restores isSelected as true.
     */
    override fun createFromParcel(parcel: Parcel) = ActionNightModeBehavior(NightModeBehavior.valueOf(parcel.readString()!!), parcel.readInt() != 0)

    override fun newArray(size: Int) = arrayOfNulls<ActionNightModeBehavior>(size)
  }
}
