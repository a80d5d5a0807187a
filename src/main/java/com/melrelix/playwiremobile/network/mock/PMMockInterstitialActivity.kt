/*
 * Swaps the full-screen ad player for a mock interstitial view built from the same pending ad
 * data.
 */
package com.melrelix.playwiremobile.network.mock

import com.melrelix.playwiremobile.rendering.PMFullScreenAdActivity
import mockplayer.MockInterstitialAdView

class PMMockInterstitialActivity : PMFullScreenAdActivity() {
    override fun createPlayerView() {
        playerView = MockInterstitialAdView(this, ad!!)
    }
}
