/*
 * Wraps a RewardedInterstitialLoader that starts loading as soon as the object is built on the
 * main thread. show plays the ad at once when it is loaded. Otherwise it stores the callbacks,
 * shows a progress dialog and reloads, and RewardedAdCallback later calls show again or reports
 * failure. destroy drops every reference, so late callbacks find nothing to run.
 */
package app.ads

import app.ads2.Ad
import app.ui2.BaseActivity
import app.ui2.ProgressDialog
import rewardedads.LoaderFullScreenCallback
import rewardedads.LoaderRewardListener
import rewardedads.RewardedInterstitialLoader
import threading.Threads

class RewardedInterstitialAd(
    activity: BaseActivity,
    adUnitId: String
) : RewardedAdController {

    @JvmField var ad: RewardedInterstitialLoader? = null
    @JvmField var activity: BaseActivity? = null
    /**
     * Set by show and cleared by the failure callbacks and by destroy.
     */
    @Volatile @JvmField var onRewarded: (() -> Unit)? = null
    @Volatile @JvmField var onFailed: ((AdResult) -> Unit)? = null
    @JvmField var dialog: ProgressDialog? = null

    init {
        this.activity = activity
        Threads.assertMainThread()
        val currentActivity: BaseActivity = activity
        val callback: RewardedAdCallback = RewardedAdCallback(this)
        val controller: RewardedInterstitialLoader = RewardedInterstitialLoader(currentActivity, adUnitId, callback)
        controller.load()
        ad = controller
    }

    override fun show(
        onRewarded: () -> Unit,
        onFailed: (AdResult) -> Unit
    ) {
        Threads.assertMainThread()
        val ad = this.ad
        val activity = this.activity
        // Checked in order: after destroy both fields are null, so ACTIVITY_NULL is reported
        // before the ad state is read.
        when {
            activity == null -> {
                logMessage("Activity is null")
                onFailed.invoke(AdResult.ACTIVITY_NULL)
            }
            ad == null -> {
                logMessage("Rewarded interstitial ad is null")
                onFailed.invoke(AdResult.INTERNAL_ERROR)
            }
            ad.state == Ad.State.Loaded -> {
                logMessage("Showing rewarded interstitial ad")
                this.onRewarded = onRewarded
                this.onFailed = onFailed
                // Dismisses a dialog left over from an earlier reload before the ad goes full
                // screen.
                dialog?.dismiss()
                ad.show(LoaderFullScreenCallback(ad), LoaderRewardListener(ad))
            }
            else -> {
                logMessage("Rewarded interstitial ad is null hence showing dialog")
                this.onRewarded = onRewarded
                this.onFailed = onFailed
                dialog?.dismiss()
                this.dialog = ProgressDialog.Creator.show(activity)
                // A successful load reaches onAdLoaded, which calls show again with the stored
                // callbacks.
                ad.load()
            }
        }
    }

    override fun destroy() {
        logMessage("Destroying")
        Threads.assertMainThread()
        ad = null
        activity = null
        dialog?.dismiss()
        dialog = null
        onRewarded = null
        onFailed = null
    }

    companion object {
        @JvmStatic
        fun logMessage(message: String) {
            val tag: String = "PWRewardedInterstitialAd"
            val log = lh.a_2.a
            log.k(tag)
            log.c(message)
        }
    }
}
