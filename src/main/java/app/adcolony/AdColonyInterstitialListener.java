/*
 * Relays interstitial lifecycle events from the ads SDK's AdPresenter to a Google mediation
 * interstitial listener, recording the current AdSession in the adapter's b field on each event.
 * The adapter must be set for anything to happen. Most callbacks also need the mediation listener,
 * but onShown and onRequested only touch the adapter. Showing an ad triggers a request for a fresh
 * ad in the same zone with this same listener, so the later onLoaded or onFailed callbacks for
 * that request arrive here again. A failure clears b and reports a generic SDK error.
 */
package app.adcolony;

import ads.AdPresenter;
import ads.AdResponse;
import ads.AdResponseFactory;
import ads.AdSession;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

public final class AdColonyInterstitialListener extends AdPresenter {

    public AdColonyAdapter adColonyAdapter;
    public MediationInterstitialListener mediationListener;

    @Override
    public void onClicked(final AdSession adSession) {
        if (this.adColonyAdapter == null || this.mediationListener == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
        this.mediationListener.onAdClicked(this.adColonyAdapter);
    }

    @Override
    public void onClosed(final AdSession adSession) {
        if (this.adColonyAdapter == null || this.mediationListener == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
        this.mediationListener.onAdClosed(this.adColonyAdapter);
    }

    @Override
    public void onShown(final AdSession adSession) {
        // Only the adapter is checked here, so the session is recorded and the next ad requested
        // even when no mediation listener is attached.
        if (this.adColonyAdapter == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
        // Request a new ad for the same zone with this listener.
        AdResponseFactory.request(adSession.zoneId, this, null);
    }

    @Override
    public void onRequested(final AdSession adSession) {
        // Records the session only; the mediation listener is not notified of a request, so it is
        // not required here.
        if (this.adColonyAdapter == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
    }

    @Override
    public void onLeftApp(final AdSession adSession) {
        if (this.adColonyAdapter == null || this.mediationListener == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
        this.mediationListener.onAdLeftApplication(this.adColonyAdapter);
    }

    @Override
    public void onOpened(final AdSession adSession) {
        if (this.adColonyAdapter == null || this.mediationListener == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
        this.mediationListener.onAdOpened(this.adColonyAdapter);
    }

    @Override
    public void onLoaded(final AdSession adSession) {
        if (this.adColonyAdapter == null || this.mediationListener == null) {
            return;
        }
        this.adColonyAdapter.b = adSession;
        this.mediationListener.onAdLoaded(this.adColonyAdapter);
    }

    @Override
    public void onFailed(final AdResponse adResponse) {
        if (this.adColonyAdapter == null || this.mediationListener == null) {
            return;
        }
        // Cleared on failure so the adapter no longer holds whatever session an earlier event
        // stored; the AdResponse itself is not read.
        this.adColonyAdapter.b = null;
        final AdError sdkError = AdColonyMediationAdapter.createSdkError();
        Log.w(AdColonyMediationAdapter.TAG, sdkError.getMessage());
        this.mediationListener.onAdFailedToLoad(this.adColonyAdapter, sdkError);
    }

    public AdColonyInterstitialListener() {
        super(0);
    }
}
