package com.vanniktech.time

import android.os.Parcel

import com.google.android.material.datepicker.CalendarConstraints

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

internal class MaxDateValidator(private val maxDate: LocalDate, private val zone: ZoneId) : CalendarConstraints.DateValidator {
  /**
   * The picker's epoch millis are UTC midnight of each day and are converted to a date in UTC, so the whole max day stays
   * selectable.
   */
  override fun isValid(date: Long) = Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC).toLocalDate() <= maxDate

  override fun describeContents() = 0

  // Writes nothing; the bounds are only kept in memory.
  override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
