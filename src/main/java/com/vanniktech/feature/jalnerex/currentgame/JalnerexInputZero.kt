/*
 * A single serializable, parcelable input standing for zero: its number is 0, it prints "0", and
 * it allows auto-change.
 */
package com.vanniktech.feature.jalnerex.currentgame

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize @Serializable @SerialName("zero") object JalnerexInputZero : JalnerexInput() {
  override fun number(): Int? = 0

  override fun canAutoChange() = true

  override fun toString() = "0"
}
