/*
 * A no-argument Kotlin function that reads the context from an InterstitialSessionState and builds
 * an AdUnitController through AdSessionBuilder, using the AdUnit type constant and
 * InterstitialAdConfig.
 */
package chartboost.ad;

import ads.ColorPickerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ads3.AdTypeConstants;
import app.ads3.AdSessionBuilder;
import app.ads3.AdUnitController;
import app.ads3.InterstitialAdConfig;

public final class InterstitialAdLoaderLambda extends Lambda implements Function0 {
    public final InterstitialSessionState state;

    public InterstitialAdLoaderLambda(InterstitialSessionState interstitialSessionState) {
        super(0);
        this.state = interstitialSessionState;
    }

    @Override
    public final Object invoke() {
        ColorPickerBinding context = this.state.context;
        // If build() returns anything other than an AdUnitController, the cast on the next line
        // throws ClassCastException.
        Object apply = new AdSessionBuilder<>(AdTypeConstants.AdUnit.INSTANCE, InterstitialAdConfig.INSTANCE, context).build();
        return (AdUnitController) apply;
    }
}
