/*
 * Keeps the feature's preferences in a Settings store: a boolean, a text size index, a
 * JSON-encoded current game and a usage counter. Text size and game are exposed as typed values
 * converted from their stored forms on each access, and reading shouldPayForFiltering changes
 * stored state.
 */
package com.vanniktech.feature.jalnerex

import com.russhwolf.settings.Settings
import com.russhwolf.settings.boolean
import com.russhwolf.settings.int
import com.russhwolf.settings.nullableString
import com.vanniktech.feature.jalnerex.currentgame.CurrentGameModel
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSize
import com.vanniktech.feature.jalnerex.importexport.json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class SettingsJalnerexPreferences(settings: Settings) : JalnerexPreferences {
  override var autoChange by settings.boolean("preferenceAutoChange", true)

  private var jalnerexTextSizeInternal by settings.int("jalnerex-card-text-size-index", defaultValue = -1)
  private var currentGameModelString by settings.nullableString("current-game-model")
  private var shouldPayForFilteringInvocations by settings.int(key = "should-pay-for-filtering-invocations", defaultValue = 0)

  override val jalnerexTextSize get() = JalnerexTextSize.fromInt(jalnerexTextSizeInternal)

  override fun nextJalnerexTextSize(): JalnerexTextSize {
    // Cycles through the sizes by ordinal; with three sizes, ordinal 2 wraps to 0. The new ordinal
    // is stored before it is returned.
    val next = JalnerexTextSize.fromInt((jalnerexTextSize.ordinal + 1).rem(JalnerexTextSize.values().size))
    jalnerexTextSizeInternal = next.ordinal
    return next
  }

  override var currentGameModel: CurrentGameModel?
    get() = currentGameModelString.let { currentGameModelString ->
      when {
        // A missing or blank string, and any string that fails to decode, both read back as null.
        currentGameModelString.isNullOrBlank() -> null

        else -> runCatching {
          json.decodeFromString<CurrentGameModel>(currentGameModelString)
        }.getOrNull()
      }
    }
    set(currentGameModel) {
      // Assigning null stores null rather than an encoded value.
      currentGameModelString = currentGameModel?.let { json.encodeToString(it) }
    }

  override val shouldPayForFiltering: Boolean
    get() {
      // Each read counts and persists itself, so the first five reads return false and every later
      // read returns true.
      shouldPayForFilteringInvocations += 1
      return shouldPayForFilteringInvocations > 5
    }
}
