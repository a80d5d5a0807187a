/*
 * Builds the feature's object graph from a SqlDriver and a Settings.Factory. One QueryWrapper is
 * shared by the database and by import/export, while preferences and app rating each get their own
 * Settings from a separate create() call. The createGame overloads start a new game model from a
 * player id list, a history game or a game detail, each stamped with the current clock time.
 * finishGame then stores the game and clears the saved current game.
 */
package com.vanniktech.feature.jalnerex

import com.russhwolf.settings.Settings
import com.squareup.sqldelight.db.SqlDriver
import com.vanniktech.feature.AppConfiguration
import com.vanniktech.feature.ThemingProvider
import com.vanniktech.feature.rating.AppRating
import com.vanniktech.feature.rating.RealAppRating
import com.vanniktech.feature.jalnerex.currentgame.CurrentGameModel
import com.vanniktech.feature.jalnerex.currentgame.CurrentGamePlayerModel
import com.vanniktech.feature.jalnerex.importexport.RealJalnerexImportExport
import com.vanniktech.feature.jalnerex.importexport.JalnerexImportExport
import com.vanniktech.feature.jalnerex.io.model.HistoryGame
import com.vanniktech.feature.jalnerex.io.model.JalnerexGameDetail
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.logging.Logger
import com.vanniktech.logging.asLogString
import com.vanniktech.time.DateRenderer
import com.vanniktech.time.HardcodedSingleUnitRenderer
import com.vanniktech.time.SingleUnitRenderer
import kotlinx.datetime.Clock

class JalnerexDependencies(
  sqlDriver: SqlDriver,
  settingsFactory: Settings.Factory,
  val appConfiguration: AppConfiguration,
  val bannerGameId: String,
  val interstitialGameId: String,
  val rewardedInterstitialUnlimitedStatisticsId: String,
  val rewardedInterstitialUnlimitedFilteringId: String,
  private val themingProvider: ThemingProvider,
  val logger: Logger,
) {
  /**
   * This same clock feeds the database, app rating, import/export and the start time in every
   * createGame.
   */
  val clock: Clock = Clock.System

  /**
   * A single wrapper over the driver is handed to both SqldelightJalnerexDatabase and
   * RealJalnerexImportExport, so both query through the same driver.
   */
  internal val queryWrapper = QueryWrapper(sqlDriver)
  val database: JalnerexDatabase = SqldelightJalnerexDatabase(queryWrapper, clock)
  val preferences: JalnerexPreferences = SettingsJalnerexPreferences(settingsFactory.create())
  val appRating: AppRating = RealAppRating(settingsFactory.create(), clock)

  val importExport: JalnerexImportExport = RealJalnerexImportExport(queryWrapper, logger, clock)
  val singleUnitRenderer: SingleUnitRenderer = HardcodedSingleUnitRenderer()
  val dateRenderer: DateRenderer = DateRenderer()

  fun theming() = JalnerexTheming(themingProvider.isNightMode)

  /**
   * Names and colors are read from the database when the game is created. The model holds copies
   * of id, name and color rather than the player objects.
   */
  fun createGame(playerIds: List<String>) = CurrentGameModel(
    started = clock.now().toEpochMilliseconds(),
    playerGames = database.players(playerIds)
      .map { CurrentGamePlayerModel(playerId = it.id, name = it.name, color = it.color) },
  )

  /**
   * Only the ids are taken from the history game; current names and colors come from
   * database.players.
   */
  fun createGame(historyGame: HistoryGame) = CurrentGameModel(
    started = clock.now().toEpochMilliseconds(),
    playerGames = database.players(historyGame.playerIds())
      .map { CurrentGamePlayerModel(playerId = it.id, name = it.name, color = it.color) },
  )

  fun createGame(jalnerexGameDetail: JalnerexGameDetail) = CurrentGameModel(
    started = clock.now().toEpochMilliseconds(),
    playerGames = database.players(jalnerexGameDetail.playerIds())
      .map { CurrentGamePlayerModel(playerId = it.id, name = it.name, color = it.color) },
  )

  /**
   * addGame runs before the saved game is cleared, so if addGame throws, preferences still hold
   * the current game.
   */
  fun finishGame(model: CurrentGameModel): String {
    val gameId = database.addGame(model)
    preferences.currentGameModel = null
    return gameId
  }

  /**
   * A null throwable yields an empty string instead of null.
   */
  fun logString(throwable: Throwable?) = throwable?.asLogString() ?: ""
}
