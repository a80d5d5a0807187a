/*
 * Fulfils the ad host, player listener and lifecycle observer contracts with empty callbacks, so
 * none of these events change any state. The only behavior is getAdView, which returns this
 * presenter only if it also implements AdViewable.
 */
package com.melrelix.playwiremobile.rendering

import adcore.AdEventCallback
import adcore.AdViewHost
import adcore.AdViewable
import adplayer.AdPlayerListener
import adplayer.AdPlayerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PMAdViewPresenter : AdViewHost, AdPlayerListener, DefaultLifecycleObserver {
    override fun onAdPlayerReady(adPlayerView: AdPlayerView) {}

    override fun onCloseRequested(adPlayerView: AdPlayerView) {}

    override fun setAdListener(adEventCallback: AdEventCallback?) {}

    override fun getAdView(): AdViewable? {
        // Widening to Any lets the compiler accept a check against an interface the class does not
        // declare, and as? yields null instead of throwing.
        return (this as Any) as? AdViewable
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
