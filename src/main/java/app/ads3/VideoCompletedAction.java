/*
 * Handles a video-completed signal for an ad container: it hides any custom view, sets the
 * renderer's playback state to IDLE and records completion with the viewability tracker. When the
 * container has no impression, it passes a missing-impression message to a helper instead, and it
 * returns Unit in every case.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoCompletedAction extends Lambda implements Function0 {
    public VideoCompletedAction(AdUnitContainer container) {
        super(0);
        this.container = container;
    }

    public final AdUnitContainer container;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdUnitContainer adUnitContainer = this.container;
        Unit unit;
        CustomViewCallback customViewCallback = adUnitContainer.customViewCallback;
        if (customViewCallback != null) {
            ((CustomViewHandlerByWebView) customViewCallback).onHideCustomView();
        }
        ImpressionContainer impressionContainer = adUnitContainer.impression;
        if (impressionContainer != null) {
            AdUnitRenderer renderer = (AdUnitRenderer) impressionContainer;
            renderer.setPlaybackState(PlaybackState.IDLE);
            ViewabilityTracker viewabilityTracker = renderer.viewabilityTracker;
            if (viewabilityTracker != null) {
                AdImpression adImpression = viewabilityTracker.impression;
                // The guard allows tracking while completedCount is 0 or 1, so from a starting
                // count of 0 the completed and ended events are reported at most twice; the third
                // signal finds the count at 2 and skips.
                if (adImpression.metrics.completedCount <= 1) {
                    viewabilityTracker.trackVideoCompleted();
                    viewabilityTracker.trackVideoEnded();
                    adImpression.metrics.completedCount++;
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            androidx.activity.b0_2.k("NativeBridgeCommand", "Impression interface is missing in videoCompleted");
        }
        return Unit.INSTANCE;
    }
}
