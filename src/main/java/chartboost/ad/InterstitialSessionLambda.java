/*
 * Builds the interstitial session for a ChartboostInterstitialAd. It reads that ad's context and
 * calls AdSessionBuilder with the Interstitial type and InterstitialAdConfigFactory. It runs as
 * the initializer of the ad's sessionLazy.
 */
package chartboost.ad;

import ads.ColorPickerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ads3.AdLoaderWithHandler;
import app.ads3.AdSessionBuilder;
import app.ads3.AdTypeConstants;
import app.ads3.InterstitialAdConfigFactory;

public final class InterstitialSessionLambda extends Lambda implements Function0 {
    public final ChartboostInterstitialAd ad;

    public InterstitialSessionLambda(ChartboostInterstitialAd chartboostInterstitialAd) {
        super(0);
        this.ad = chartboostInterstitialAd;
    }

    @Override
    public final Object invoke() {
        ColorPickerBinding context = this.ad.context;
        // The result is cast to AdLoaderWithHandler, which is the type show() expects from
        // sessionLazy. Any other type would fail here with ClassCastException.
        Object apply = new AdSessionBuilder<>(AdTypeConstants.Interstitial.INSTANCE, InterstitialAdConfigFactory.INSTANCE, context).build();
        return (AdLoaderWithHandler) apply;
    }
}
