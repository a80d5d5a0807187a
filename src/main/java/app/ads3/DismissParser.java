/*
 * Builds a CbUrl from an optional JSON object, using an empty URL when the object or its url key
 * is missing, and leaving the dismiss flag null unless shouldDismiss can be read as a boolean.
 */
package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

public final class DismissParser {
    public static CbUrl parse(JSONObject json) {
        Boolean shouldDismiss = null;
        String url = json == null ? null : json.optString("url", "");
        if (url == null) {
            url = "";
        }
        if (json != null) {
            try {
                shouldDismiss = json.getBoolean("shouldDismiss");
            } catch (JSONException e) {
                // a missing or non-boolean value leaves the flag unset
            }
        }
        return new CbUrl(url, shouldDismiss);
    }
}
