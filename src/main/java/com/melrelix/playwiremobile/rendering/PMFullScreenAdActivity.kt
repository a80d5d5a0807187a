/*
 * Shows one ad full screen in its own activity. A caller stores AdData in the shared pendingAds
 * map under a key and starts the activity with that key in the "FullScreenAd" extra. onCreate
 * takes the entry out of the map and builds the player view through the overridable
 * createPlayerView. It then fills the screen with that view on black and registers itself as
 * delegate, so a close request finishes the activity. Subclasses only swap the player view type.
 */
package com.melrelix.playwiremobile.rendering

import adcore.AdData
import adplayer.AdPlayerListener
import adplayer.AdPlayerView
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import java.util.HashMap

open class PMFullScreenAdActivity : AppCompatActivity(), AdPlayerListener {
    var ad: AdData? = null
    lateinit var playerView: AdPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toString turns a missing extra into the text "null", so a missing extra leads to a map
        // lookup rather than a crash.
        val id = intent.getStringExtra("FullScreenAd").toString()
        // remove makes each pending ad usable once, so a later recreation of this activity finds
        // nothing and finishes.
        ad = pendingAds.remove(id)
        if (ad == null) {
            finish()
            return
        }

        createPlayerView()
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        playerView.layoutParams = layoutParams

        playerView.setBackgroundColor(Color.BLACK)

        setContentView(playerView)

        playerView.setDelegate(this)
    }

    override fun onCloseRequested(adPlayerView: AdPlayerView) {
        finish()
    }

    override fun onAdPlayerReady(adPlayerView: AdPlayerView) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false //Disable the back button
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        playerView.setupLayoutRules(newConfig.orientation)
    }

    open fun createPlayerView() {
        playerView = AdPlayerView(this, ad!!)
    }

    companion object {
        @JvmField
        val pendingAds = HashMap<String, AdData>()
    }
}
