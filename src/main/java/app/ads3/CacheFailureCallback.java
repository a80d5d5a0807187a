/*
 * Tracking-request callback that does nothing on success and, on failure, saves every event of the
 * failed request into the event cache's SharedPreferences so it outlives the request. Each event
 * is stored as its JSON text under a key made by joining its event_name and event_timestamp, so
 * two events with the same name and timestamp overwrite each other. A null request or a request
 * with no events saves nothing.
 */
package app.ads3;

import errors.AdError2;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import util.ContextScopes;

public final class CacheFailureCallback implements TrackingRequest.TrackingRequestCallback {
    public final EventCache cache;

    public CacheFailureCallback(EventCache eventCache) {
        this.cache = eventCache;
    }

    @Override
    public final void onSuccess(TrackingRequest trackingRequest, JSONObject response) {
    }

    @Override
    public final void onFailure(TrackingRequest trackingRequest, AdError2 error) {
        String message = "Request " + (trackingRequest != null ? trackingRequest.endpoint : null) + " failed!";
        if (trackingRequest != null) {
            JSONArray jsonArray = trackingRequest.events;
            if (jsonArray != null) {
                EventCache eventCache = this.cache;
                // A missing event_name or event_timestamp throws and ends the loop; events written
                // before it stay saved and the error is passed to the helper call in the catch
                // block.
                try {
                    for (JSONObject event : (ArrayList<JSONObject>) ContextScopes.toJsonObjectList(jsonArray)) {
                        eventCache.sharedPreferences.edit()
                                .putString(event.getString("event_name") + event.getLong("event_timestamp"),
                                event.toString())
                                .apply();
                    }
                } catch (Exception e) {
                    String tag = ErrorLogTag.TAG;
                    androidx.activity.i_2.l("cacheEventToTrackingRequestBodyAndSave error ", e, "msg");
                }
            }
        }
    }
}
