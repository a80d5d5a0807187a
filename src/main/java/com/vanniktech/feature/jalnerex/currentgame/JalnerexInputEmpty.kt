package com.vanniktech.feature.jalnerex.currentgame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("empty")
public object JalnerexInputEmpty : JalnerexInput() {

  override fun number(): Nothing? = null
  override fun canAutoChange() = false

  /**
   * Renders as a tab character, not an empty string.
   */
  override fun toString() = "\t"
}
