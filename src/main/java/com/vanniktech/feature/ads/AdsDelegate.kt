package com.vanniktech.feature.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.vanniktech.feature.billing.Billing
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.showToast
import com.vanniktech.ui.showYesNoDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

enum class AdsDelegateImplementation {
  ADMOB,
}

interface AdsDelegate {
  val implementation: AdsDelegateImplementation

  /**
   * Sets up the banner (shown while adsPurchaseInteractor is not purchased) and the interstitial.
   * Disposing the result destroys every ad created by this delegate.
   */
  fun onCreate(
    activity: AppCompatActivity,
    bannerView: BannerView?,
    adsPurchaseInteractor: Billing?,
    bannerAdKey: String?,
    interstitialAdKey: String?,
  ): Disposable

  /** For screens that only show rewarded ads: no banner and no interstitial. */
  fun onCreateRewardedOnly(activity: AppCompatActivity): Disposable = onCreate(activity, null, null, null, null)

  fun createRewardedInterstitial(activity: Activity, key: String): OneTimeRewardedInterstitialAd

  /** onClosed runs once the interstitial is closed, or at once when none is loaded. */
  fun showInterstitial(onClosed: () -> Unit)

  /** True when the back press was consumed. */
  fun onBackPressed(activity: Activity): Boolean
}

interface OneTimeRewardedInterstitialAd {
  fun show(onRewarded: () -> Unit, onError: () -> Unit)

  fun destroy()
}

interface AdsDelegateFactory {
  fun create(): AdsDelegate
}

/** What the application serves under "system-service-ad-delegate-factory". */
object AdMobAdsDelegateFactory : AdsDelegateFactory {
  override fun create(): AdsDelegate = AdMobAdsDelegate()
}

@SuppressLint("WrongConstant")
fun Context.getAdsDelegateFactory() = applicationContext.getSystemService("system-service-ad-delegate-factory") as AdsDelegateFactory

/**
 * Offers a rewarded ad in place of the purchase. onRewarded runs once the ad rewarded the user.
 */
fun AdsDelegate.showAdRewarding(activity: Activity, key: String, onRewarded: () -> Unit): Disposable {
  // Created at once, so the ad loads while the dialog is up.
  val ad = createRewardedInterstitial(activity, key)

  activity.showYesNoDialog(activity.getString(R.string.unlock_feature_via_ad_title), activity.getString(R.string.unlock_feature_via_ad_message)) {
    ad.show(onRewarded) { activity.showToast(R.string.error_retry) }
  }

  return Disposables.fromAction { ad.destroy() }
}
