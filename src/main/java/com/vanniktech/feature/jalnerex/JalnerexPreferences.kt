/*
 * Declares the settings the feature reads and writes: text size, auto-change and the saved game.
 * It also gives fixed defaults for interstitial ad pacing and the auto-change delay.
 */
package com.vanniktech.feature.jalnerex

import com.vanniktech.feature.jalnerex.currentgame.CurrentGameModel
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSize
import com.vanniktech.time.getMinutes
import com.vanniktech.time.getSeconds

public interface JalnerexPreferences {

  public val jalnerexTextSize: JalnerexTextSize
  public val shouldPayForFiltering: Boolean

  /**
   * Returns the size that follows the current one. The shown code does not say whether the stored
   * value changes.
   */
  public fun nextJalnerexTextSize(): JalnerexTextSize

  public val interstitialAdNumberOfAdFreeRounds: Long
    get() = 2L

  /**
   * The interval is one minute plus 45 seconds, built from getMinutes and getSeconds.
   */
  public val interstitialAdIntervalMilliseconds: Long
    get() = getMinutes(1) + getSeconds(45)

  public val autoChangeMilliseconds: Long
    get() = 1500L

  public var autoChange: Boolean

  public var currentGameModel: CurrentGameModel?
}
