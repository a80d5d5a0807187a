/*
 * Zero-argument action that opens the URL request described by a JSON object through the owner's
 * renderer. It does nothing without a renderer; otherwise it parses the JSON with DismissParser
 * and hands the request to the viewability tracker's URL handler when a tracker exists. Errors are
 * caught and turned into messages, and it returns Unit in every case.
 */
package app.ads3;

import android.content.ActivityNotFoundException;

import org.json.JSONObject;

public final class OpenUrlAction extends lf.Lambda implements kf.Function0 {
    public final JSONObject url;
    public final AdUnitContainer owner;

    public OpenUrlAction(AdUnitContainer owner, JSONObject url) {
        super(0);
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        JSONObject url = this.url;
        AdUnitContainer owner = this.owner;

        owner.getClass();

        try {
            if (owner.renderer != null) {
                owner.parser.getClass();

                OpenUrlRequest urlRequest = DismissParser.parse(url);
                AdUnitRenderer adRenderer = (AdUnitRenderer) owner.renderer;
                ViewabilityTracker viewabilityTracker = adRenderer.viewabilityTracker;

                // Without a tracker, the parsed request is dropped without any message.
                if (viewabilityTracker != null) {
                    viewabilityTracker.urlHandler.openUrl(urlRequest);
                }

                xe.Unit unit = xe.Unit.a;
            }
        } catch (ActivityNotFoundException e) {
            lf.Intrinsics.e("ActivityNotFoundException occured when opening a url in a browser: " + e, "msg");
        } catch (Exception e) {
            androidx.activity.i_2.l("Exception while opening a browser view with MRAID url: ", e, "msg");
        }

        return xe.Unit.a;
    }
}
