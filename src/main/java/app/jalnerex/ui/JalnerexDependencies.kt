/*
 * Builds the game's shared objects from one SQL driver and one preferences-store factory, and
 * exposes them for theming and play-again handling. Field initializers and the init block run top
 * to bottom, so the trackers declared above init already exist when the repositories, rating
 * trigger and play-again feature receive them. The database adapters are shared by the game
 * repository and the stats provider. The one preferences store is shared by the stats provider,
 * the play-again feature, the theme and night-mode observation.
 */
package app.jalnerex.ui

import app.ui.AppConfiguration
import app.ui.PlayAgainHandler
import app.ui.ThemeProvider
import app.ui2.PrimaryColor
import app.jalnerex.currentgame.CurrentJalnerexGame
import cd.AnalyticsTracker
import cd.NoOpAnalyticsTracker
import com.vanniktech.ui.Color
import com.vanniktech.ui.theming.ThemeColors
import com.vanniktech.jalnerex.JalnerexApplication
import lc.ActionTracker
import pd.NightModeObserver
import pd.NightModeProvider
import rating.AppRatingTrigger
import sc.DatabaseAdapters
import settings.SharedPreferencesStore.SharedPreferencesStoreFactory
import jalnerex.importexport.JalnerexDatabaseContext
import jalnerex.model.JalnerexGame
import jalnerex.model.JalnerexPlayer
import jalnerex.model.JalnerexPlayerGame
import z2.SqlDriver

internal class JalnerexDependencies(driver: SqlDriver,
  storeFactory: SharedPreferencesStoreFactory,
  override val appConfiguration: AppConfiguration,
  application: JalnerexApplication) :
    ThemeProvider(),
    PlayAgainHandler {

  /**
   * Each override reads its field on every access and returns the object built in the constructor.
   */
  override val storage: AppRatingTrigger get() = scoreRepository
  override val imageLoader: gg.a_2 get() = adPlacementTracker
  override val scheduler: AnalyticsTracker get() = analyticsTracker
  override val database: JalnerexPreferences get() = preferencesStore

  override fun createTheme(nightModeProvider: NightModeProvider) = ThemeColors(
      PrimaryColor.TEAL.colorValue,
      nightModeProvider.isNight,
      Color(preferencesStore.color?.a ?: PrimaryColor.TEAL.colorValue),
      preferencesStore.toolbarColor
  )

  /**
   * If addGame throws, the exception leaves before the current game is cleared, so the unfinished
   * game stays stored.
   */
  suspend fun finishGame(game: CurrentJalnerexGame): String {
    val message = gameRepository.addGame(game)
    preferencesStore.currentJalnerexGame = null
    return message
  }

  val bannerAdUnitId = "banner-320x50"
  val interstitialAdUnitId = "interstitial"
  val rewardedVideoAdUnitId = "rewarded-video"
  val rewardedVideoAdUnitIdAlt = "rewarded-video"
  val analyticsTracker: AnalyticsTracker = NoOpAnalyticsTracker
  val adPlacementTracker: gg.a_2 = gg.a_2.a_3
  val application: ActionTracker = application
  val gameRepository: JalnerexDatabase
  val preferencesStore: JalnerexPreferences2
  val scoreRepository: AppRatingTrigger
  val statsProvider: JalnerexDatabaseContext
  val playAgainFeature: PlayAgainFeature

  init {
    val adapters = DatabaseAdapters(
        driver,
        JalnerexGame.Adapter(),
        JalnerexPlayer.Adapter(),
        JalnerexPlayerGame.Adapter()
    )
    // SQLite leaves foreign-key enforcement off unless a connection turns it on; this runs on the
    // driver before any repository is built.
    driver.execute(null, "PRAGMA foreign_keys=ON", 0)
    gameRepository = JalnerexDatabase(vf.p0_2.b, adapters, adPlacementTracker)
    preferencesStore = JalnerexPreferences2(storeFactory.createStore<JalnerexPreferencesDto>())
    scoreRepository = AppRatingTrigger(storeFactory.createStore<StoredPreferencesDto>(), adPlacementTracker)
    statsProvider = JalnerexDatabaseContext(adapters, preferencesStore, adPlacementTracker)
    playAgainFeature = PlayAgainFeature(adPlacementTracker, preferencesStore)
    NightModeObserver.observe(preferencesStore.nightMode)
  }

  override fun triggerPlayAgain(source: String, skipThreshold: Long?) {
    analyticsTracker.logEvent("PlayAgain", "Triggering with $skipThreshold")
    // A given threshold is wrapped by gg.g_2.a; when it is null, the value comes from
    // adPlacementTracker.a() instead.
    preferencesStore.playAgainTrigger = skipThreshold?.let { gg.g_2.a(it) } ?: adPlacementTracker.a()
    this.application.logAction("play again trigger")
  }
}
