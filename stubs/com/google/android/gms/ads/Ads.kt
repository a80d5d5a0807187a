// Stand-in for the AdMob SDK (com.google.android.gms.ads), because the real ad service can't be
// had here. It serves no ad: the banner is a grey placeholder and full-screen ads close at once.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.google.android.gms.ads.rewarded.RewardItem

class AdSize(val width: Int, val height: Int) {
  companion object {
    @JvmStatic fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
  }
}

open class AdRequest {
  class Builder {
    fun build() = AdRequest()
  }
}

/** A placeholder banner showing "Ad" on grey. */
class AdView(context: Context) : TextView(context) {
  var adUnitId: String? = null

  init {
    text = "Ad"
    gravity = Gravity.CENTER
    setBackgroundColor(Color.LTGRAY)
  }

  fun setAdSize(adSize: AdSize) {
    minHeight = (adSize.height * resources.displayMetrics.density).toInt()
  }

  fun loadAd(adRequest: AdRequest) = Unit

  fun destroy() = Unit
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
  open fun onAdDismissedFullScreenContent() = Unit

  open fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit
}

fun interface OnUserEarnedRewardListener {
  fun onUserEarnedReward(rewardItem: RewardItem)
}
