/*
 * Forwards banner ad events from the ads SDK's AdListener callbacks to a Google mediation banner
 * listener, passing the AdColony adapter as the source of each event. Both public fields must be
 * set before events arrive; while either is null, every callback returns without doing anything.
 * On load, the banner is stored on the adapter before the mediation listener is told, and on
 * failure a generic SDK error is logged and reported.
 */
package app.adcolony;

import ads.AdBanner;
import ads.AdListener;
import ads.AdResponse;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

public final class AdColonyBannerListener extends AdListener {

    public AdColonyAdapter adColonyAdapter;
    public MediationBannerListener bannerListener;

    @Override
    public void onClicked() {
        if (this.bannerListener == null || this.adColonyAdapter == null) {
            return;
        }
        this.bannerListener.onAdClicked(this.adColonyAdapter);
    }

    @Override
    public void onClosed() {
        if (this.bannerListener == null || this.adColonyAdapter == null) {
            return;
        }
        this.bannerListener.onAdClosed(this.adColonyAdapter);
    }

    @Override
    public void onLeftApp() {
        if (this.bannerListener == null || this.adColonyAdapter == null) {
            return;
        }
        this.bannerListener.onAdLeftApplication(this.adColonyAdapter);
    }

    @Override
    public void onOpened() {
        if (this.bannerListener == null || this.adColonyAdapter == null) {
            return;
        }
        this.bannerListener.onAdOpened(this.adColonyAdapter);
    }

    @Override
    public void onLoaded(final AdBanner adBanner) {
        if (this.bannerListener == null || this.adColonyAdapter == null) {
            return;
        }
        // Set before onAdLoaded is called, so the adapter already holds the loaded banner in its d
        // field by the time the mediation listener is notified.
        this.adColonyAdapter.d = adBanner;
        this.bannerListener.onAdLoaded(this.adColonyAdapter);
    }

    @Override
    public void onFailed(final AdResponse adResponse) {
        if (this.bannerListener == null || this.adColonyAdapter == null) {
            return;
        }
        // The AdResponse is never inspected: every failure maps to the same error from
        // createSdkError, whose message is logged under the mediation adapter's tag and then
        // passed on.
        final AdError sdkError = AdColonyMediationAdapter.createSdkError();
        Log.w(AdColonyMediationAdapter.TAG, sdkError.getMessage());
        this.bannerListener.onAdFailedToLoad(this.adColonyAdapter, sdkError);
    }
}
