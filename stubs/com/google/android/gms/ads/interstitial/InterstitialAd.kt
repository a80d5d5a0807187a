// Stand-in for the AdMob SDK's interstitial ad, because the real ad service can't be had here.
// A load succeeds on the main looper; show() reports the ad closed at once.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {
  var fullScreenContentCallback: FullScreenContentCallback? = null

  fun show(activity: Activity) {
    fullScreenContentCallback?.onAdDismissedFullScreenContent()
  }

  companion object {
    @JvmStatic fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
      Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(InterstitialAd()) }
    }
  }
}

abstract class InterstitialAdLoadCallback {
  open fun onAdLoaded(interstitialAd: InterstitialAd) = Unit

  open fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit
}
