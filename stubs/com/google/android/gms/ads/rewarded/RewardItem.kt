// Stand-in for the AdMob SDK's reward item, because the real ad service can't be had here.
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String)
