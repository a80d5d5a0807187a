/*
 * Loads and shows an AdMob rewarded interstitial, reporting through onRewarded and onError
 * callbacks. When show finds no loaded ad, it keeps both callbacks, shows a LoadingDialog and
 * starts a load; onAdLoaded then calls show again with the stored callbacks. Failures to load or
 * to show go through onError(), which dismisses the dialog, clears the stored callbacks and
 * invokes the caller's onError once. The dialog, callbacks, ad and activity are state shared by
 * show, the SDK callbacks and destroy.
 */
package com.vanniktech.feature.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.vanniktech.ui.LoadingDialog
import io.reactivex.android.MainThreadDisposable
import timber.log.Timber

class AdMobOneTimeRewardedInterstitialAd(
    private var activity: Activity?,
    private val adKey: String,
) : OneTimeRewardedInterstitialAd {
    init {
        MainThreadDisposable.verifyMainThread()
        // Requires the main thread and a non-null activity, since loadAd dereferences it.
        loadAd()
    }

    private var ad: RewardedInterstitialAd? = null
    private var adFailedToLoad = false
    private var loadingDialog: LoadingDialog? = null

    /**
     * onRewarded callback is thread safe.
     */
    @Volatile
    private var onRewarded: (() -> Unit)? = null

    /**
     * onError callback is thread safe.
     */
    @Volatile
    private var onError: (() -> Unit)? = null

    internal fun loadAd() {
        RewardedInterstitialAd.load(
            activity!!,
            adKey,
            adManagerAdRequest(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adFailedToLoad = true
                    loadAdError.let {
                        log("Ad failed to load because ${it.debugMessage()}", it.ignoreLog())
                    }
                    // A waiting caller gets onError and the dialog closes on a failed load.
                    onError()
                }

                override fun onAdLoaded(interstitialAd: RewardedInterstitialAd) {
                    ad = interstitialAd
                    adFailedToLoad = false
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                log("Ad closed. Requesting a new one")
                                // Dismissal only drops the spent ad; no reload is started here, so
                                // the next show loads one while showing the dialog.
                                ad = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                log(
                                    "Ad failed to show full screen content ${adError.debugMessage()}",
                                    adError.ignoreLog(),
                                )
                                onError()
                            }
                        }
                    log("Ad loaded")
                    // A show that was waiting on this load resumes. The pending onRewarded is
                    // cleared first so the retried show does not queue it again, and its onError
                    // is passed along or replaced by a no-op.
                    val localOnRewarded = onRewarded
                    if (localOnRewarded != null) {
                        onRewarded = null
                        show(localOnRewarded, onError ?: {})
                    }
                }
            },
        )
    }

    /**
     * Shared failure path: the caller's onError runs once and the stored state is reset, e.g. a
     * pending show ends with the dialog gone and no reward callback left.
     */
    internal fun onError() {
        loadingDialog?.dismiss()

        loadingDialog = null
        onRewarded = null
        onError?.invoke()
        onError = null
    }

    override fun show(
        onRewarded: () -> Unit,
        onError: () -> Unit,
    ) {
        log("Requesting to show rewarded interstitial ad")
        MainThreadDisposable.verifyMainThread()

        val tempAd = ad
        val tempActivity = activity
        if (tempActivity == null) {
            log("Activity is null", ignoreException = false)
            onError()
        } else if (tempAd != null) {
            // Closes any dialog left from a pending load before the ad takes the screen.
            loadingDialog?.dismiss()
            this.onError = onError
            tempAd.show(tempActivity) { itemReward ->
                log("Rewarded ${itemReward.amount} ${itemReward.type}")
                // onRewarded goes straight to the SDK reward listener and is not stored.
                onRewarded()
            }
        } else {
            // Callbacks are stored so onAdLoaded can resume this show, or onError() can fail it.
            this.onRewarded = onRewarded
            this.onError = onError
            // Any previous dialog is dismissed first, so only one is shown.
            loadingDialog?.dismiss()
            this.loadingDialog = LoadingDialog.show(tempActivity)
            // Only logs when no earlier load failed; a fresh load is started either way.
            if (!adFailedToLoad) {
                log("Ad is null hence showing dialog")
            }
            loadAd()
        }
    }

    override fun destroy() {
        log("Destroying")
        MainThreadDisposable.verifyMainThread()

        ad = null
        activity = null
        loadingDialog?.dismiss()
        loadingDialog = null
        onRewarded = null
        onError = null
    }

    internal fun log(
        log: String,
        ignoreException: Boolean = true,
    ) {
        val message = "[${adKey.tag()}] $log"
        if (ignoreException) {
            Timber.tag(TAG).i(message)
        } else {
            Timber.tag(TAG).i(IllegalStateException(message))
        }
    }

    companion object {
        const val TAG = "AdMobRewardedInterstitialAd"
    }
}
