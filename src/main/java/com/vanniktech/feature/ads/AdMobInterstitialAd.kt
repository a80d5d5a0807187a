/*
 * Keeps one AdMob interstitial loaded for an activity and shows it on demand, reporting the end of
 * each attempt through a one-shot onClosed callback. Loading starts in the constructor. When a
 * loaded ad is dismissed or fails to show, loadAd runs again so a fresh ad is prepared. show
 * stores onClosed and hands the ad to the SDK, and the load or full screen callbacks invoke and
 * clear it. After destroy, loadAd must not run, since it requires a non-null activity.
 */
package com.vanniktech.feature.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.android.MainThreadDisposable
import timber.log.Timber

/**
 * Load Interstitial Ads and show it with ease.
 *
 * This Interstitial ad class ensures that ads are reloaded when it is closed (or) failed to open.
 *
 * Destroy this ad when it is no longer required. You should clean up ad resources by calling [destroy] in lifecycle.
 */
class AdMobInterstitialAd(
    private var activity: Activity?,
    private val adKey: String,
) {
    init {
        // Must be constructed on the main thread; loading begins immediately, so activity must be
        // non-null here.
        MainThreadDisposable.verifyMainThread()
        loadAd()
    }

    private var ad: InterstitialAd? = null
    private var adFailedToLoad = false

    /**
     * onClosed callback is thread safe.
     */
    @Volatile
    internal var onClosed: (() -> Unit)? = null

    internal fun loadAd() {
        InterstitialAd.load(
            activity!!,
            adKey,
            adRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adFailedToLoad = true
                    loadAdError.let {
                        log("Ad failed to load because ${it.debugMessage()} onClosed=${if (onClosed == null) "null" else "set"}", it.ignoreLog())
                    }
                    // Any stored onClosed is invoked and then cleared, so it runs at most once.
                    onClosed?.invoke()
                    onClosed = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    ad = interstitialAd
                    adFailedToLoad = false
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                log("Ad closed. Requesting a new one onClosed=null -> ${onClosed == null}")
                                // Clears the spent ad before reloading, so show falls back to
                                // calling onClosed directly until the next ad arrives.
                                ad = null
                                loadAd()
                                onClosed?.invoke()
                                onClosed = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                adError.let {
                                    log("Ad failed to show full screen content ${it.debugMessage()} onClosed=${if (onClosed == null) "null" else "set"}", it.ignoreLog())
                                }
                                // Starts a new load and then releases the waiting caller.
                                loadAd()
                                onClosed?.invoke()
                                onClosed = null
                            }
                        }
                    log("Ad loaded")
                }
            },
        )
    }

    fun show(onClosed: () -> Unit) {
        log("Requesting to show interstitial ad")
        MainThreadDisposable.verifyMainThread()
        // Reads the fields into locals so each branch works on one snapshot.
        val tempAd = ad
        val tempActivity = activity
        // With no activity, nothing is shown and onClosed is never called; the message is logged
        // wrapped in an exception.
        if (tempActivity == null) {
            log("Activity is null", ignoreException = false)
        } else if (tempAd != null) {
            this.onClosed = onClosed
            tempAd.show(tempActivity)
        } else {
            // No ad is loaded yet, so the caller continues at once.
            onClosed()
        }
    }

    fun destroy() {
        log("Destroying")
        MainThreadDisposable.verifyMainThread()
        ad = null
        activity = null
    }

    internal fun log(
        log: String,
        ignoreException: Boolean = true,
    ) {
        // Prefixes the key's last path segment, e.g. key x/123 gives "[123] Ad loaded".
        val message = "[${adKey.tag()}] $log"
        if (ignoreException) {
            Timber.tag(TAG).i(message)
        } else {
            // When ignoreException is false, the message is logged as an IllegalStateException
            // rather than as plain text.
            Timber.tag(TAG).i(IllegalStateException(message))
        }
    }

    companion object {
        const val TAG = "AdMobInterstitialAd"
    }
}
