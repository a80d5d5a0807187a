/*
 * Zero-argument command that takes the event name from a JSON message and passes it to the
 * bridge's tracker, or only logs it when no tracker is set. Every failure is logged rather than
 * thrown, and each call returns Unit.
 */
package app.ads3;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TrackEventCommand extends Lambda implements Function0 {
    public final NativeBridge bridge;
    public final JSONObject message;

    public TrackEventCommand(NativeBridge nativeBridge, JSONObject json) {
        super(0);
        this.bridge = nativeBridge;
        this.message = json;
    }

    @Override
    public final Object invoke() {
        String string;
        NativeBridge nativeBridge = this.bridge;
        nativeBridge.getClass();
        JSONObject json = this.message;
        try {
            // A null message and a null event name both produce the same missing-event warning.
            if (json == null) {
                androidx.activity.b0_2.q("NativeBridgeCommand", "Tracking command received but event is missing!");
            } else {
                // getString throws when the event key is absent, and the catch below logs that as
                // a parsing exception rather than as the missing-event warning.
                string = json.getString("event");
                if (string == null) {
                    androidx.activity.b0_2.q("NativeBridgeCommand", "Tracking command received but event is missing!");
                } else if (nativeBridge.tracker != null) {
                    ((AdUnitRenderer) nativeBridge.tracker).trackEvent(string);
                } else {
                    // Without a tracker, the event name is only written to the debug log.
                    Log.d("NativeBridgeCommand", "JS->Native Track VAST event message: " + string);
                }
            }
        } catch (Exception e) {
            androidx.activity.b0_2.q("NativeBridgeCommand", "Exception occured while parsing the message for webview tracking VAST: " + e);
        }
        return Unit.INSTANCE;
    }
}
