/*
 * getSeconds, getMinutes and getDays turn counts into milliseconds, and DateRenderer formats a
 * LocalDate in the default locale's short style. SingleUnitRenderer picks the largest whole unit
 * and leaves the wording to subclasses, with unit indexes 0 to 3 for seconds, minutes, hours and
 * days.
 */
package com.vanniktech.time

import java.text.DateFormat
import java.util.GregorianCalendar
import kotlinx.datetime.LocalDate

fun getSeconds(seconds: Int): Long = seconds * 1_000L
fun getMinutes(minutes: Int): Long = getSeconds(minutes * 60)
fun getDays(days: Int): Long = getMinutes(days * 60 * 24)

class DateRenderer {
  fun renderShortDate(date: LocalDate): String = DateFormat.getDateInstance(DateFormat.SHORT)
    .format(GregorianCalendar(date.year, date.monthNumber - 1, date.dayOfMonth).time)
}

/**
 * Renders a duration in its largest whole unit, e.g. 150 000 ms as 2 minutes.
 */
abstract class SingleUnitRenderer {
  protected abstract fun render(value: Int, unit: Int): String

  fun render(milliseconds: Long): String {
    // Integer division drops remainders: 7 200 500 ms gives 7 200 s, which falls below 86 400, so
    // it renders as 2 with unit 2.
    val seconds = milliseconds / 1_000
    return when {
      seconds < 60 -> render(seconds.toInt(), 0)
      seconds < 3_600 -> render((seconds / 60).toInt(), 1)
      seconds < 86_400 -> render((seconds / 3_600).toInt(), 2)
      else -> render((seconds / 86_400).toInt(), 3)
    }
  }
}

class HardcodedSingleUnitRenderer : SingleUnitRenderer() {
  override fun render(value: Int, unit: Int) = "$value ${listOf("s", "min", "h", "d")[unit]}"
}
