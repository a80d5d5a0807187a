/*
 * Zero-argument Kotlin function bound to one web ad unit. If the unit has not loaded yet, it
 * dispatches a timeout error event carrying the ad id, type and timeout, and reports a page-load
 * timeout to the renderer's viewability tracker when one exists. A unit that has already loaded is
 * left untouched.
 */
package app.ads3;

import errors.AdError2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadTimeoutAction extends Lambda implements Function0 {
    public LoadTimeoutAction(WebAdUnit webAdUnit) {
        super(0);
        this.adView = webAdUnit;
    }

    public final WebAdUnit adView;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WebAdUnit webAdUnit = this.adView;
        if (!webAdUnit.loaded) {
            webAdUnit.dispatchEvent(new ErrorEvent(AdSessionResult.ErrorEventType.TIMEOUT_EVENT, "", webAdUnit.adId, webAdUnit.adType, webAdUnit.timeoutMillis, 32));
            ViewabilityTracker viewabilityTracker = ((AdUnitSessionImplementation) webAdUnit.adUnitSession).renderer.viewabilityTracker;
            if (viewabilityTracker != null) {
                viewabilityTracker.reportError(AdError2.AdErrorCode.WEB_VIEW_PAGE_LOAD_TIMEOUT);
            }
        }
        return Unit.INSTANCE;
    }
}
