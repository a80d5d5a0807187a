/*
 * Runs the full-screen ad with a VAST player view and pauses and resumes its countdown
 * close-button animator along with the activity.
 */
package com.melrelix.playwiremobile_vast

import com.melrelix.playwiremobile.rendering.PMFullScreenAdActivity
import vastplayer.VastAdPlayerView

class PMVastFullScreenAdActivity : PMFullScreenAdActivity() {
    override fun onPause() {
        super.onPause()
        playerView.countdownCloseButton?.animator?.let { animator ->
            if (animator.isStarted && animator.isRunning) {
                animator.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playerView.countdownCloseButton?.animator?.let { animator ->
            if (animator.isStarted && animator.isPaused) {
                animator.resume()
            }
        }
    }

    override fun createPlayerView() {
        playerView = VastAdPlayerView(this, ad!!)
    }
}
