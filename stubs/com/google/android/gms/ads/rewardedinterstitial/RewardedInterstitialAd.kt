// Stand-in for the AdMob SDK's rewarded interstitial ad, because the real ad service can't be had
// here. A load succeeds on the main looper; show() grants the reward, then reports the ad closed.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardedInterstitialAd private constructor() {
  var fullScreenContentCallback: FullScreenContentCallback? = null

  fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
    onUserEarnedRewardListener.onUserEarnedReward(RewardItem(1, "reward"))
    fullScreenContentCallback?.onAdDismissedFullScreenContent()
  }

  companion object {
    @JvmStatic fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedInterstitialAdLoadCallback) {
      Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(RewardedInterstitialAd()) }
    }
  }
}

abstract class RewardedInterstitialAdLoadCallback {
  open fun onAdLoaded(interstitialAd: RewardedInterstitialAd) = Unit

  open fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit
}
