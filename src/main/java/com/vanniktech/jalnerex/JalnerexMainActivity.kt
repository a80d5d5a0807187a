/*
 * Runs the main screen: it sets up the toolbar and menu, may start an upsale purchase check, and
 * routes incoming intents. In onCreate, the app's install age is compared with fixed thresholds.
 * If the latest threshold reached has no seen flag in the default shared preferences, the activity
 * subscribes to a purchase interactor and hands the result to PurchaseUpdateFunction on the main
 * thread. handleIntent either reopens a running game or turns a send or view intent into a
 * Sharing, and only a zip Uri from that Sharing starts an import. All subscriptions end up in the
 * activity's disposables.
 */
package com.vanniktech.jalnerex

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.preference.PreferenceManager
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import app.ui2.NavigationMode
import app.ui2.Sharing
import app.billing.PurchaseUpdateFunction
import app.billing.allProducts
import app.billing.PremiumPack
import com.vanniktech.feature.billing.createPremium
import com.vanniktech.feature.billing.createRemoveAds
import com.vanniktech.feature.notifications.createNotificationChannels
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.feature.yatzy.leaderboard.JalnerexLeaderboardActivity
import com.vanniktech.feature.yatzy.rules.YatzyGameRulesActivity
import com.vanniktech.feature.jalnerex.importexport.JalnerexImporter
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.jalnerex.databinding.ActivityJalnerexMainBinding
import com.vanniktech.ui.MimeType
import com.vanniktech.ui.setText
import com.vanniktech.ui.tintIcons
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class JalnerexMainActivity : BaseActivity() {
    companion object {
        /**
         * Passed to getPackageInfo to request no optional package data, since only
         * firstInstallTime is read.
         */
        const val NO_FLAGS = 0
    }

    lateinit var binding: ActivityJalnerexMainBinding

    /**
     * NONE mode does no locking, so the value must be read from one thread only. onCreate reads it
     * every time, so the interactor is always built there with the activity's disposables.
     */
    val purchaseInteractorLazy = lazy(LazyThreadSafetyMode.NONE) { createRemoveAds(disposables) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result is forwarded to the importer together with its request and result
        // codes, and the returned subscription joins disposables.
        disposables += JalnerexImporter().importActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setContentView, and before setSupportActionBar,
        // which uses binding.toolbar.
        binding = ActivityJalnerexMainBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(themeColors.backgroundColor())
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let { supportActionBar ->
            supportActionBar.setText(getString(R.string.jalnerex_app_name))
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // A separate container for the upsale flow. It is passed to createPremium and
        // PurchaseUpdateFunction, then added to disposables below so it is disposed along with the
        // rest.
        val disposable = CompositeDisposable()

        val purchaseInteractor = purchaseInteractorLazy.value

        val callbackHolder = {}
        val noAds: PremiumPack? = allProducts
        // The list must stay in ascending order, because indexOfLast relies on it to find the
        // largest threshold reached.
        val upsaleTimes = listOf(
            2.toDuration(DurationUnit.DAYS),
            14.toDuration(DurationUnit.DAYS),
            30.toDuration(DurationUnit.DAYS),
            60.toDuration(DurationUnit.DAYS),
            120.toDuration(DurationUnit.DAYS),
        )

        val systemNow = jalnerexDependencies.clock.now()
        // The PackageInfoFlags overload exists from API 33; older versions use the deprecated int
        // overload.
        val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(NO_FLAGS.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, NO_FLAGS)
        }
        val appFirst = Instant.fromEpochMilliseconds(packageInfo.firstInstallTime)
        // The latest install-age threshold that has been reached.
        val currentUpSaleIndex = upsaleTimes.indexOfLast { systemNow - appFirst >= it }

        // Example: an app installed 20 days ago has passed the 2 and 14 day thresholds but not 30,
        // giving index 1. An app under 2 days old gives -1, and no check runs.
        if (currentUpSaleIndex >= 0) {
            // Each threshold has its own key, so passing a new threshold checks again even if an
            // earlier one was seen. An unwritten key reads as false, meaning unseen.
            val key = "seen-upsale-dialog$currentUpSaleIndex"

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

            if (!sharedPreferences.getBoolean(key, false)) {
                // A non-null noAds selects a premium interactor built on the local container.
                // Otherwise the lazily created remove-ads interactor is used.
                val handleBilling = noAds != null

                val interactor = if (handleBilling) createPremium(disposable) else purchaseInteractor

                // Results are observed on the main thread because PurchaseUpdateFunction receives
                // the activity, the preferences and the key.
                disposable += interactor.isPurchased()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = PurchaseUpdateFunction(sharedPreferences, key, this, disposable, interactor, handleBilling, noAds, callbackHolder),
                    )
            }
        }

        disposables += disposable

        createNotificationChannels(this, emptyList())

        // Clearing the activity's intent after a zip import has started means a later read of the
        // intent no longer sees the handled share.
        if (handleIntent(intent)) {
            intent = null
        }
    }

    /**
     * Inflates and tints the menu first, then returns whatever the superclass returns for it.
     */
    override fun onCreateOptionsMenu(menu: Menu) = super.onCreateOptionsMenu(menu.apply {
        menuInflater.inflate(R.menu.menu_main_activity, menu)
        tintIcons(themeColors.toolbar.resolve(themeColors.night))
    })

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The result is ignored here, and the activity's stored intent is not replaced.
        handleIntent(intent)
    }

    /**
     * Every menu case uses the same pattern: start the screen with the animation extra set to 1,
     * apply the modal transition, and return true to consume the click.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menuMainActivityGameRules -> {
            val animationType = NavigationMode.MODALLY

            startActivity(
                Intent(this, YatzyGameRulesActivity::class.java)
                    .putExtra("arg-ui-animation-type", 1),
                null,
            )

            // The transition is overridden right after startActivity so that it applies to the
            // launch just made.
            ActivityUtils.overrideTransition(this, animationType)

            true
        }
        R.id.menuMainActivitySettings -> {
            val animationType = NavigationMode.MODALLY

            startActivity(
                Intent(this, JalnerexSettingsActivity::class.java)
                    .putExtra("arg-ui-animation-type", 1),
                null,
            )

            ActivityUtils.overrideTransition(this, animationType)

            true
        }
        R.id.menuMainActivityLeaderboard -> {
            val animationType = NavigationMode.MODALLY

            startActivity(
                Intent(this, JalnerexLeaderboardActivity::class.java)
                    .putExtra("arg-ui-animation-type", 1),
                null,
            )

            ActivityUtils.overrideTransition(this, animationType)

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Returns true only when a zip import was started. A saved current game takes priority: the
     * game screen opens and the intent is not examined at all.
     */
    fun handleIntent(intent: Intent?): Boolean {
        val runningGame = jalnerexDependencies.preferences.currentGameModel

        val gameData = when {
            runningGame != null -> {
                val animationType = NavigationMode.MODALLY

                startActivity(
                    Intent(this, JalnerexCurrentGameActivity::class.java)
                        .putExtra("arg-ui-animation-type", 1),
                    null,
                )

                ActivityUtils.overrideTransition(this, animationType)

                return false
            }
            intent != null -> {
                val logger = jalnerexDependencies.logger

                val type = intent.type

                // A blank type gives null. Common prefix variants are rewritten first, so
                // "img/png" becomes "image/png".
                val mimeType = type?.takeIf { !it.isBlank() }?.let { rawType ->
                    val normalized = rawType
                        .replace("img/", "image/")
                        .replace("cover/", "image/")
                        .replace("type/", "image/")
                        .replace("image\\", "image/")

                    // Takes the part before the first ';' and after the last '/', so
                    // "application/zip; x=1" gives "zip".
                    val subtype = normalized.split(";").firstOrNull()?.substringAfterLast("/")

                    // The subtype is matched against each entry's subtype ignoring case, while the
                    // aliases check is case-sensitive. The first entry in declaration order wins.
                    MimeType.entries.firstOrNull {
                        it.subtype.equals(subtype, ignoreCase = true) ||
                            subtype in it.aliases
                    }
                        // Fall back to matching the file extension.
                        ?: normalized.split("·").last().trim().let { nameToSniff ->
                            MimeType.entries
                                .filter { it.extension.isNotBlank() }
                                .firstOrNull {
                                    // The text after the last '·', trimmed, matches if it ends
                                    // with ".extension" or equals the extension. Entries with a
                                    // blank extension are skipped so they cannot match everything.
                                    nameToSniff.endsWith(".${it.extension}", ignoreCase = true) ||
                                        nameToSniff.equals(it.extension, ignoreCase = true)
                                }
                        }
                        // Fall back to the general media type.
                        ?: when {
                            // Example: "image/unknown-kind" matches no entry or extension and
                            // falls back to IMAGE_ by its prefix.
                            normalized.startsWith("image", ignoreCase = true) -> MimeType.IMAGE_
                            normalized.startsWith("audio", ignoreCase = true) -> MimeType.AUDIO_
                            else -> null
                        }
                }

                // Only a type that is present but unrecognised is logged. Handling then continues
                // with mimeType null, which keeps every file list below empty.
                if (type != null && mimeType == null) {
                    val error = "Can't find a MimeType for $type"

                    logger.error("MimeType", error, UnsupportedOperationException(error))
                }

                when {
                    Intent.ACTION_SEND == intent.action -> {
                        // A stream extra that is not a Uri becomes null. The stream is offered as
                        // a file only for types in FILES and as a zip only for ZIP, while the raw
                        // stream is always passed as the fourth argument.
                        val stream = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri

                        Sharing(
                            listOfNotNull(if (mimeType != null && mimeType in MimeType.FILES) stream else null),
                            intent.getStringExtra(Intent.EXTRA_TEXT),
                            if (mimeType == MimeType.ZIP) stream else null,
                            stream,
                        )
                    }
                    Intent.ACTION_SEND_MULTIPLE == intent.action -> {
                        // ClipData items take precedence. Without clipData, the single data Uri is
                        // used if present.
                        val files = intent.clipData?.let { clipData ->
                            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
                        } ?: listOfNotNull(intent.data)

                        Sharing(if (mimeType != null && mimeType in MimeType.FILES) files else emptyList())
                    }
                    Intent.ACTION_VIEW == intent.action -> {
                        // "geo" is accepted whether it appears as the scheme or as the host.
                        val schemeAndHost = arrayOf(intent.data?.scheme, intent.data?.host).filterNotNull().toSet()

                        if (schemeAndHost.contains("geo")) {
                            // The candidates are tried in order: the query after "q=" (the whole
                            // query if "q=" is absent), then the scheme-specific part before '?'.
                            // The first that parses wins, so "geo:0,0?q=52.5,13.4" and
                            // "geo:52.5,13.4?z=10" both give 52.5, 13.4.
                            val latLong = listOf(
                                intent.data?.encodedQuery?.substringAfter("q="),
                                intent.data?.encodedSchemeSpecificPart?.takeWhile { it != '?' },
                            ).firstNotNullOfOrNull { location ->
                                location?.split(",").let { split ->
                                    val number1 = split?.getOrNull(0)?.toDoubleOrNull()
                                    // A missing query yields a null location, and the null-safe
                                    // chain then gives null numbers, so that candidate is skipped.
                                    val number2 = split?.getOrNull(1)?.toDoubleOrNull()

                                    // Bounds are inclusive. "geo:91,0" fails the latitude check,
                                    // and with no other candidate the result is null.
                                    if (number1 != null &&
                                        number1 >= -90 &&
                                        number1 <= 90 &&
                                        number2 != null &&
                                        number2 >= -180 &&
                                        number2 <= 180
                                    ) number1 to number2 else null
                                }
                            }

                            if (latLong != null) {
                                Sharing(
                                    location = Location("sharing").apply {
                                        latitude = latLong.first
                                        longitude = latLong.second
                                    },
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }

        // Of the parsed Sharing, only zipUri leads to any work here. Every other outcome returns
        // false.
        val zipUri = gameData?.zipUri

        if (zipUri != null) {
            // The importer shows the loading dialog, runs on the io scheduler and reports on the main
            // thread. The subscription is kept in disposables.
            disposables += JalnerexImporter().import(this, zipUri)

            // The true result tells onCreate to clear the activity's intent.
            return true
        }

        return false
    }
}
