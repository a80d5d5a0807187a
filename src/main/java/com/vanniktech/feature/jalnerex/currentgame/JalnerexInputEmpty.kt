/*
 * Stands for an input with no number. It cannot trigger auto-change and prints as a tab.
 */
package com.vanniktech.feature.jalnerex.currentgame

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("empty")
@Parcelize
public object JalnerexInputEmpty : JalnerexInput() {

  override fun number(): Nothing? = null
  override fun canAutoChange() = false

  override fun toString() = "\t"
}
