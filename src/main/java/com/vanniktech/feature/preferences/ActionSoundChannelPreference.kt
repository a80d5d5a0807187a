/*
 * A sound channel and its selected flag, as a parcelable selectable action. The channel is stored
 * in the parcel as its AudioStreamType name and the flag as 0 or 1.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.b0_2
import audio.AudioStreamType
import com.vanniktech.ui.SelectableAction

internal data class ActionSoundChannelPreference(val soundChannel: AudioStreamType, override val isSelected: Boolean) : SelectableAction {
  override fun text(context: Context): String = b0_2.M(soundChannel, context)

  /**
   * No icon resource, shown as zero.
   */
  override fun iconRes() = 0

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(soundChannel.name)
      // The same order as the reads in createFromParcel: the name string first, then the int.
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ActionSoundChannelPreference> {
    /**
     * readString must not be null here; an unknown name makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel) = ActionSoundChannelPreference(AudioStreamType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

    override fun newArray(size: Int) = arrayOfNulls<ActionSoundChannelPreference>(size)
  }
}
