/*
 * Holds a SharedPreferences store and a tracking body builder, and always sets its JSON factory to
 * the shared JsonFactory instance.
 */
package app.ads3;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class EventCache {
    public final Function1<String, JSONObject> jsonFactory;
    public final SharedPreferences sharedPreferences;
    public final TrackingBodyBuilder trackingBodyBuilder;

    public EventCache(SharedPreferences sharedPreferences, TrackingBodyBuilder trackingBodyBuilder) {
        this.sharedPreferences = sharedPreferences;
        this.trackingBodyBuilder = trackingBodyBuilder;
        this.jsonFactory = JsonFactory.INSTANCE;
    }

    /**
     * The no-argument constructor throws a NullPointerException on every call, so instances come
     * only from the two-argument one.
     */
    public EventCache() {
        throw null;
    }
}
