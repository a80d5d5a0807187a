/*
 * Initializer for ChartboostRewardedAd.sessionLazy. It builds a session from the ad's context
 * using the Rewarded type and DefaultConfigFactory, then casts it to RewardedAdSession.
 */
package chartboost.ad;

import ads.ColorPickerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ads3.AdSessionBuilder;
import app.ads3.AdTypeConstants;
import app.ads3.DefaultConfigFactory;
import app.ads3.RewardedAdSession;

public final class RewardedSessionLambda extends Lambda implements Function0 {
    public final ChartboostRewardedAd ad;

    public RewardedSessionLambda(ChartboostRewardedAd chartboostRewardedAd) {
        super(0);
        this.ad = chartboostRewardedAd;
    }

    @Override
    public final Object invoke() {
        ColorPickerBinding context = this.ad.context;
        // The cast fails with ClassCastException if the builder returns another type, and show()
        // relies on it being a RewardedAdSession.
        Object apply = new AdSessionBuilder<>(AdTypeConstants.Rewarded.INSTANCE, DefaultConfigFactory.INSTANCE, context).build();
        return (RewardedAdSession) apply;
    }
}
