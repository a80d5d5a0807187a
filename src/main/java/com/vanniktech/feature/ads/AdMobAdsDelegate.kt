/*
 * Wires AdMob banner, interstitial and rewarded interstitial ads into an activity and ties every
 * ad it creates to one CompositeDisposable. onCreate sets up whichever ads have all their inputs
 * supplied and returns that disposable. Disposing it destroys the banner view, the interstitial
 * and every rewarded ad handed out by createRewardedInterstitial. showInterstitial only does
 * something after onCreate received an interstitial key.
 */
package com.vanniktech.feature.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.isDebug
import com.vanniktech.rx.plusAssign
import com.vanniktech.ui.density
import com.vanniktech.ui.windowWidth
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

internal class AdMobAdsDelegate : AdsDelegate {
    /**
     * Stays null when onCreate got no interstitial key, so showInterstitial then does nothing and
     * never calls onClosed.
     */
    private var interstitialAd: AdMobInterstitialAd? = null

    override val implementation = AdsDelegateImplementation.ADMOB

    private val compositeDisposable = CompositeDisposable()

    @CheckReturnValue
    override fun onCreate(
        activity: AppCompatActivity,
        bannerView: BannerView?,
        adsPurchaseInteractor: Billing?,
        bannerAdKey: String?,
        interstitialAdKey: String?,
    ): Disposable {
        // The banner needs all three inputs; if any is null, no banner is set up.
        if (bannerView != null && adsPurchaseInteractor != null && bannerAdKey != null) {
            initBanner(
                activity = activity,
                bannerView = bannerView,
                adsPurchaseInteractor = adsPurchaseInteractor,
                key = bannerAdKey,
            )
        }

        if (interstitialAdKey != null) {
            initInterstitial(
                activity = activity,
                key = interstitialAdKey,
            )
        }

        return compositeDisposable
    }

    private fun initInterstitial(
        activity: Activity,
        key: String,
    ) {
        // Debug builds use a fixed built-in unit id instead of key.
        interstitialAd = AdMobInterstitialAd(activity, if (activity.isDebug) "ca-app-pub-3940256099942544/1033173712" else key)
        compositeDisposable += Disposables.fromRunnable {
            interstitialAd?.destroy()
        }
    }

    private fun initBanner(
        activity: Activity,
        bannerView: BannerView,
        adsPurchaseInteractor: Billing,
        key: String,
    ) {
        bannerView.onCreate(adsPurchaseInteractor) {
            // Builds and loads the AdMob banner view.
            val adView = AdView(activity)
            adView.setAdSize(activity.adSize())
            adView.adUnitId = key
            // Registered inside the factory lambda, so a destroy is added each time bannerView
            // runs that lambda.
            compositeDisposable += Disposables.fromRunnable {
                adView.destroy()
            }
            adView.loadAd(adRequest())
            adView
        }
    }

    override fun createRewardedInterstitial(
        activity: Activity,
        key: String,
    ): OneTimeRewardedInterstitialAd =
        AdMobOneTimeRewardedInterstitialAd(
            activity,
            if (activity.isDebug) "ca-app-pub-3940256099942544/5354046379" else key,
        ).apply {
            // Each rewarded ad created here is destroyed together with the delegate's disposable.
            compositeDisposable += Disposables.fromRunnable {
                destroy()
            }
        }

    override fun showInterstitial(onClosed: () -> Unit) {
        interstitialAd?.show(onClosed)
    }

    fun Activity.adSize(): AdSize {
        // Divides windowWidth() by density() and truncates, e.g. 1080 / 2.75 = 392.7 gives 392,
        // the width passed to the adaptive anchored banner size.
        val widthDp = (windowWidth() / density()).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp)
    }

    /**
     * Never consumes back presses.
     */
    override fun onBackPressed(activity: Activity) = false
}
