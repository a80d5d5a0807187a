// Stand-in for the AdMob SDK's Ad Manager request, because the real ad service can't be had here.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest : AdRequest() {
  class Builder {
    fun build() = AdManagerAdRequest()
  }
}
