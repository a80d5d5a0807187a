/*
 * Dispatches one ad event for a stored format and placement when run. Rewarded video and
 * interstitial formats go to the listener that controller.a returns for that format, and nothing
 * happens when it returns null. The offer wall format instead calls onOWAdClosed on controller.y,
 * and any other format does nothing.
 */
package app.ads4;

import com.ironsource.h6_2;
import com.ironsource.sdk.controller.t_2;
import com.ironsource.w2_2;

public final class AdEventRunnable implements Runnable {
    public final t_2 controller;
    public final h6_2.e_2 adFormat;
    public final String placement;

    public AdEventRunnable(t_2 controller, h6_2.e_2 adFormat, String placement) {
        this.controller= controller;
        this.adFormat= adFormat;
        this.placement= placement;
    }

    @Override
    public void run() {
        h6_2.e_2 rewardedVideo= h6_2.e_2.RewardedVideo;
        t_2 controller= this.controller;
        h6_2.e_2 adFormat= this.adFormat;
        if (adFormat == rewardedVideo || adFormat == h6_2.e_2.Interstitial) {
            w2_2 listener= controller.a(adFormat);
            if (listener != null) {
                listener.a(adFormat, placement);
            }
        } else if (adFormat == h6_2.e_2.OfferWall) {
            controller.y.onOWAdClosed();
        }
    }
}
