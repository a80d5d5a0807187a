package com.vanniktech.feature.jalnerex.currentgame

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public sealed class JalnerexInput : Parcelable {

  public abstract fun number(): Int?
  public abstract fun canAutoChange(): Boolean

  abstract override fun toString(): String

  /**
   * An input without a number, such as JalnerexInputEmpty, counts as 0; the sum is always a
   * JalnerexInputNumber.
   */
  public operator fun plus(other: JalnerexInput): JalnerexInputNumber = JalnerexInputNumber((this.number() ?: 0) + (other.number() ?: 0))
  public operator fun plus(other: Int): JalnerexInputNumber = JalnerexInputNumber((this.number() ?: 0) + other)
}
