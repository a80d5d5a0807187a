/*
 * JSON helpers that walk a chain of nested object keys, put a value without throwing, and build an
 * object from key-value pairs, with each pair routed through the non-throwing put.
 */
package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Follows the keys in order and yields null as soon as one is missing or not an object, so
     * optPath(o, "a", "b") gives o.a.b or null, and with no keys it returns o itself.
     */
    public static JSONObject optPath(JSONObject jSONObject, String... strArr) {
        JSONObject current = jSONObject;
        for (String str : strArr) {
            if (current == null) {
                break;
            }
            current = current.optJSONObject(str);
        }
        return current;
    }

    public static void put(JSONObject jSONObject, String str, Object obj) {
        // A JSONException, such as one for a non-finite number, is logged under the CBJSON tag
        // together with the key and is not rethrown, so the object simply lacks that entry.
        try {
            jSONObject.put(str, obj);
        } catch (JSONException e) {
            StringBuilder sbNewBuilderOf = androidx.activity.b_2.g("put (", str, ")");
            sbNewBuilderOf.append(e.toString());
            androidx.activity.b0_2.q("CBJSON", sbNewBuilderOf.toString());
        }
    }

    public static JSONObject of(Pair2... pairs) {
        JSONObject jSONObject = new JSONObject();
        for (Pair2 pair : pairs) {
            put(jSONObject, pair.key, pair.value);
        }
        return jSONObject;
    }

    public static final class Pair2 {
        public final String key;
        public final Object value;

        public Pair2(String str, Object obj) {
            this.key = str;
            this.value = obj;
        }
    }
}
