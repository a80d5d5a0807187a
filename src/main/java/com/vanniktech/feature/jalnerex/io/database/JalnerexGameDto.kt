/*
 * Serializable game record that stores a start time, an end time and whether multiple yahtzees are
 * allowed.
 */
package com.vanniktech.feature.jalnerex.io.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three of the properties use snake_case serialized keys that differ from their Kotlin names.
 */
@Serializable
public data class JalnerexGameDto(
  val id: String,
  @SerialName("start_time") val startTime: Long,
  @SerialName("end_time") val endTime: Long,
  @SerialName("multiple_yahtzees") val multipleYahtzees: Boolean,
)
