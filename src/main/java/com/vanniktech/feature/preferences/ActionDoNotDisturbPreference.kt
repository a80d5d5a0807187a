/*
 * A do-not-disturb mode and its selected flag, as a parcelable selectable action. The mode is
 * parcelled as its enum name and the flag as an int, and both are read back in the same order.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.c0_2
import com.vanniktech.ui.SelectableAction

internal data class ActionDoNotDisturbPreference(val doNotDisturb: DoNotDisturbMode, override val isSelected: Boolean) : SelectableAction {
  override fun text(context: Context): String = c0_2.r(doNotDisturb, context)

  /**
   * No icon: zero is returned as the resource id.
   */
  override fun iconRes() = 0

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // The write order must match createFromParcel: the name first, then the flag.
      writeString(doNotDisturb.name)
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ActionDoNotDisturbPreference> {
    /**
     * valueOf throws for a name that is not a DoNotDisturbMode constant, and any nonzero int reads
     * as selected.
     */
    override fun createFromParcel(parcel: Parcel) = ActionDoNotDisturbPreference(DoNotDisturbMode.valueOf(parcel.readString()!!), parcel.readInt() != 0)

    override fun newArray(size: Int) = arrayOfNulls<ActionDoNotDisturbPreference>(size)
  }
}
