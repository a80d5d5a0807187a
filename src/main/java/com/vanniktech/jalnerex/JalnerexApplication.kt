package com.vanniktech.jalnerex

import ads.CollectionUtils
import app.bridge.StrictModeApi24
import app.bridge.StrictModeApi26
import android.app.Application
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.StrictMode
import b6.StrictModeApi29
import b6.StrictModeApi31
import cd.CrashlyticsReportingTree
import cd.DebugLoggingTree
import cd.FileLoggingTree
import com.vanniktech.feature.billing.purchase
import com.vanniktech.feature.notifications.LocalNotifications
import com.vanniktech.feature.notifications.LocalNotificationsSummary
import com.vanniktech.ui.Color
import dd.CrashReportingTree
import de.PickerDialog
import app.ads.NullaryDispatcher
import app.ads.PlaywireAdsManagerFactory
import app.billing.BillingErrorFilter
import kotlin.LazyThreadSafetyMode.NONE
import lc.ToolbarColorProvider
import app.ui2.BaseActivity
import app.ads3.CallbackAdapter
import app.settings.NotificationHandler
import app.settings.ScreenFactory
import od.ToolbarColor
import app.jalnerex.ui.COLOR_PICKER_LONG_MESSAGE
import app.jalnerex.ui.COLOR_PICKER_SHORT_MESSAGE
import app.jalnerex.ui.JalnerexDependencies
import app.jalnerex.ui.createNotification
import app.jalnerex.ui.jalnerexDependencies
import te.CallbackRegistry

class JalnerexApplication : Application(), ToolbarColorProvider, NotificationHandler, ScreenFactory {
  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * This runs in the class's static initializer, so the adapter is set before any instance
     * exists, and therefore before onCreate.
     */
    init {
      RxJavaPlugins.setErrorHandler { Timber.tag("RxJava").e(it) }
    }
  }

  /**
   * NONE means no locking, so the first access must not race between threads or two instances
   * could be built.
   */
  private val dependencies =
    lazy(NONE) {
      JalnerexDependencies(
        sqlDriver = AndroidSqliteDriver(QueryWrapper.schema, this, "jalnerex.db"),
        settingsFactory = SharedPreferencesSettings.Factory(this),
        appConfiguration = AppConfiguration(BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE),
        bannerGameId = BuildConfig.BANNER_GAME_KEY,
        interstitialGameId = BuildConfig.INTERSTITIAL_GAME_KEY,
        rewardedInterstitialUnlimitedStatisticsId = BuildConfig.REWARDED_INTERSTITIAL_UNLIMITED_STATISTICS,
        rewardedInterstitialUnlimitedFilteringId = BuildConfig.REWARDED_INTERSTITIAL_UNLIMITED_FILTERING,
        themingProvider = this,
        logger = Logger(),
      )
    }

  private val fileLoggingTree =
    lazy(NONE) {
      FileLoggingTree(this)
    }

  override fun onCreate() {
    super.onCreate()

    if (isDebug()) {
      Timber.plant(DebugLoggingTree())
      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
      val builder =
        StrictMode.VmPolicy.Builder()
          .detectActivityLeaks()
          .detectLeakedSqlLiteObjects()
          .detectLeakedRegistrationObjects()
          .detectFileUriExposure()
      if (SDK_INT >= VERSION_CODES.N) {
        StrictModeApi24.detectViolations(builder)
      }
      if (SDK_INT >= VERSION_CODES.O) {
        StrictModeApi26.detectViolations(builder)
      }
      if (SDK_INT >= VERSION_CODES.Q) {
        // This detector exists only from API 29, so it is chained inside this check.
        StrictModeApi29.detectViolations(builder.detectCredentialProtectedWhileLocked())
      }
      if (SDK_INT >= VERSION_CODES.S) {
        StrictModeApi31.detectViolations(builder)
      }
      // penaltyDeath kills the process on any VM policy violation, so this is limited to debug
      // builds.
      StrictMode.setVmPolicy(builder.penaltyDeath().penaltyLog().build())
    }

    Timber.plant(
      CrashReportingTree(
        BillingErrorFilter + CollectionUtils.collectionOf(CrashlyticsReportingTree),
      ),
    )
    // Creating it here means getSystemService later returns this same planted instance.
    Timber.plant(fileLoggingTree.value)
  }

  /**
   * Callers look these objects up by the string keys below; a renamed key falls through to the
   * platform lookup instead.
   */
  override fun getSystemService(name: String): Any? =
    when (name) {
      SYSTEM_SERVICE_JALNEREX_DEPENDENCIES -> dependencies.value
      "system-service-file-logging-tree" -> fileLoggingTree.value
      "system-service-ad-delegate-factory" -> PlaywireAdsManagerFactory
      else -> super.getSystemService(name)
    }

  override fun createColorDialog(
    activity: BaseActivity,
    toolbarColor: Int,
  ): PickerDialog =
    activity.purchase(
      isFeatureGated = Color(toolbarColor) != Color(DEFAULT_INDEX),
      shortMessageResId = COLOR_PICKER_SHORT_MESSAGE,
      longMessageResId = COLOR_PICKER_LONG_MESSAGE,
    ) { activity.useCustomColor(toolbarColor) }

  override fun createPresenter(
    activity: BaseActivity,
    toolbarColor: ToolbarColor,
  ): PickerDialog =
    activity.purchase(
      isFeatureGated = toolbarColor != activity.jalnerexDependencies.preferencesStore.toolbarColor(),
      shortMessageResId = COLOR_PICKER_SHORT_MESSAGE,
      longMessageResId = COLOR_PICKER_LONG_MESSAGE,
    ) { activity.useTheme(toolbarColor) }

  override val store: ToolbarColor
    get() = jalnerexDependencies.preferencesStore.toolbarColor()

  override fun handleNotification(notifications: LocalNotificationsSummary) = Unit

  override fun showNotification(dice: String) {
    LocalNotifications.showNotification(this, createNotification(this))
  }
}
