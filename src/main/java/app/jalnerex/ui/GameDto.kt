/*
 * A serializable record of one game's id, start and end times, multiple-Yahtzee flag and optional
 * variant, with serialized names fixed by @SerialName.
 */
package app.jalnerex.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.jalnerex.JalnerexGameDto")
public class GameDto(
  public val id: String,
  @SerialName("start_time")
  public val startTime: Long,
  @SerialName("end_time")
  public val endTime: Long,
  @SerialName("multiple_yahtzees")
  public val multipleYahtzees: Boolean,
  public val variant: String? = null,
) {
  /**
   * Equality compares all five properties, and hashCode mixes the same five with multiplier 31.
   * This keeps equal objects hashing equally, with a null variant counting as 0.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameDto) return false
    if (id != other.id) return false
    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    if (multipleYahtzees != other.multipleYahtzees) return false
    if (variant != other.variant) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + startTime.hashCode()
    result = 31 * result + endTime.hashCode()
    result = 31 * result + multipleYahtzees.hashCode()
    result = 31 * result + (variant?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "JalnerexGameDto(id=$id, startTime=$startTime, endTime=$endTime, multipleYahtzees=$multipleYahtzees, variant=$variant)"
}
