/*
 * A rewarded mediation adapter that passes its configuration and load callback straight to
 * MediationAdapterBase. It changes only the reported ad experience type.
 */
package mediation.rewarded;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialAdapter extends MediationAdapterBase {
    public RewardedInterstitialAdapter(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    }

    /**
     * The fixed value marks ads from this adapter as rewarded interstitials rather than plain
     * rewarded ads.
     */
    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
