/*
 * Sets up logging and, in debug builds, strict runtime checks when the process starts, then
 * applies the stored night mode. It hands out one lazily built dependency container and one file
 * logging tree through named getSystemService lookups, so callers fetch them from a context rather
 * than holding references. It also supplies toolbar color and theme behavior for screens. Both
 * color actions run through the purchase flow for the unlimited colors feature and apply the
 * choice only inside onPurchased.
 */
package com.vanniktech.jalnerex

import android.app.Application
import android.content.res.Configuration
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import app.billing.BillingErrorFilter
import app.billing.allProducts
import app.billing.unlimitedColors
import app.settings.ScreenFactory
import app.settings.ToolbarColorProvider
import app.ui2.BaseActivity
import cd.FileLoggingTree
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.vanniktech.feature.AppConfiguration
import com.vanniktech.feature.ThemingProvider
import com.vanniktech.feature.ads.AdMobAdsDelegateFactory
import com.vanniktech.feature.billing.purchase
import com.vanniktech.feature.isDebug
import com.vanniktech.feature.jalnerex.JalnerexDependencies
import com.vanniktech.feature.jalnerex.QueryWrapper
import com.vanniktech.feature.jalnerex.SYSTEM_SERVICE_JALNEREX_DEPENDENCIES
import com.vanniktech.feature.preferences.NightModeBehaviorPreference
import com.vanniktech.logging.Logger
import com.vanniktech.ui.Color
import com.vanniktech.ui.theming.toolbarColor
import dd.CrashReportingTree
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import kotlin.LazyThreadSafetyMode.NONE
import nightmode.NightModeManager
import timber.log.Timber
import toolbar.ToolbarColor

class JalnerexApplication : Application(), ToolbarColorProvider, ScreenFactory, ThemingProvider {
  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * This runs in the class's static initializer, so the error handler is set before any instance
     * exists, and therefore before onCreate.
     */
    init {
      RxJavaPlugins.setErrorHandler { Timber.tag("RxJava").e(it) }
    }
  }

  /**
   * NONE skips locking, so two threads reaching it first at the same time could each build it. The
   * database driver and settings are created on the first lookup, not at startup.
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

  /**
   * The same instance is planted in onCreate and returned by the file logging lookup, so both
   * share one tree.
   */
  private val fileLoggingTree =
    lazy(NONE) {
      FileLoggingTree(this)
    }

  override fun onCreate() {
    super.onCreate()

    if (isDebug()) {
      Timber.plant(Timber.DebugTree())
      // The thread policy only logs violations, while the VM policy built below also applies
      // penaltyDeath, so a VM violation ends the process in debug builds.
      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
      val builder =
        StrictMode.VmPolicy.Builder()
          .detectActivityLeaks()
          .detectLeakedSqlLiteObjects()
          .detectLeakedRegistrationObjects()
          .detectFileUriExposure()
      // Each detector is added only from the API level that introduced it, so older devices skip
      // the call.
      if (SDK_INT >= VERSION_CODES.N) {
        builder.penaltyDeathOnFileUriExposure()
      }
      if (SDK_INT >= VERSION_CODES.O) {
        builder.detectContentUriWithoutPermission()
      }
      if (SDK_INT >= VERSION_CODES.Q) {
        builder.detectCredentialProtectedWhileLocked().detectImplicitDirectBoot()
      }
      if (SDK_INT >= VERSION_CODES.S) {
        builder.detectUnsafeIntentLaunch()
      }
      StrictMode.setVmPolicy(builder.penaltyDeath().penaltyLog().build())
    }

    // This tree is planted in every build, not just debug builds, with BillingErrorFilter passed
    // as its only filter.
    Timber.plant(
      CrashReportingTree(
        listOf(BillingErrorFilter),
      ),
    )
    // Reading value here forces the lazy tree to be built during startup.
    Timber.plant(fileLoggingTree.value)

    // This runs after the trees are planted.
    NightModeManager.setNightMode(NightModeBehaviorPreference.currentBehavior(this))
  }

  /**
   * Names not matched here fall through to the platform lookup.
   */
  override fun getSystemService(name: String): Any? =
    when (name) {
      SYSTEM_SERVICE_JALNEREX_DEPENDENCIES -> dependencies.value
      "system-service-file-logging-tree" -> fileLoggingTree.value
      "system-service-ad-delegate-factory" -> AdMobAdsDelegateFactory
      else -> super.getSystemService(name)
    }

  /**
   * The prompt flag is false only when the chosen color equals Color(DEFAULT_INDEX); any other
   * value sets it. The callback returns an empty Disposable because applying the color leaves
   * nothing to cancel.
   */
  override fun createColorDialog(
    activity: BaseActivity,
    toolbarColor: Int,
  ): Disposable =
    activity.purchase(
      showPremiumPrompt = Color(toolbarColor) != Color(DEFAULT_INDEX),
      premiumPack = allProducts,
      premiumFeature = unlimitedColors,
      onPurchased = {
        activity.useCustomColor(toolbarColor)
        Disposables.empty()
      },
    )

  /**
   * The prompt flag is false only when the requested color matches the activity's current toolbar
   * color.
   */
  override fun createPresenter(
    activity: BaseActivity,
    toolbarColor: ToolbarColor,
  ): Disposable =
    activity.purchase(
      showPremiumPrompt = toolbarColor != activity.toolbarColor(),
      premiumPack = allProducts,
      premiumFeature = unlimitedColors,
      onPurchased = {
        activity.useTheme(toolbarColor)
        Disposables.empty()
      },
    )

  /**
   * Reads the toolbar color through this application as its context.
   */
  override val store: ToolbarColor
    get() = toolbarColor()

  // 1 forces the light theme, 2 forces the dark theme, anything else follows the system setting.
  override val isNightMode: Boolean
    get() = when (AppCompatDelegate.getDefaultNightMode()) {
      AppCompatDelegate.MODE_NIGHT_NO -> false
      AppCompatDelegate.MODE_NIGHT_YES -> true
      else -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
