/*
 * A serializable, parcelable input holding one whole number, serialized under the name "number",
 * returned as its number and text, and auto-changeable.
 */
package com.vanniktech.feature.jalnerex.currentgame

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("number")
@Parcelize
data class JalnerexInputNumber(val number: Int) : JalnerexInput() {
  override fun number(): Int? = number

  override fun toString() = number.toString()

  override fun canAutoChange() = true
}
