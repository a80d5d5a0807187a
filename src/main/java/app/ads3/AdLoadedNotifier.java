/*
 * Runnable that delivers an ad-loaded event on the poster's behalf. When run with a non-null ad,
 * it wraps the ad in an InterstitialShowListener and passes it, with the stored request info, to
 * the listener's onAdLoaded. When the ad is present but no listener is set, it builds a "Callback
 * missing" message naming the ad instead.
 */
package app.ads3;

public final class AdLoadedNotifier implements Runnable {
    public final chartboost.ad.Ad ad;

    public final l3.AdCallback adListener;

    public final m3.ShowErrorCode requestInfo;

    public final AdApiCallbackSender adController;

    public AdLoadedNotifier(chartboost.ad.Ad ad, l3.AdCallback adListener, String location, m3.ShowErrorCode requestInfo, AdApiCallbackSender adController) {
        this.ad = ad;
        this.adListener = adListener;
        this.requestInfo = requestInfo;
        this.adController = adController;
    }

    @Override
    public final void run() {
        AdApiCallbackSender controller = this.adController;

        lf.Intrinsics.e(controller, "this$0");

        chartboost.ad.Ad ad = this.ad;
        xe.Unit delivered = null;

        if (ad != null) {
            l3.AdCallback listener = this.adListener;

            if (listener != null) {
				m3.ShowErrorCode info = requestInfo;
				
                delivered = xe.Unit.a;
                listener.onAdLoaded(new m3.InterstitialShowListener(ad, 0), info);
            }

            // delivered is set only inside the listener branch, so it stays null exactly when the
            // listener is null.
            if (delivered == null) {
                lf.Intrinsics.e("Callback missing for " + AdApiCallbackSender.getAdName(ad) + " on onAdLoaded", "msg");
            }
        }
    }
}
