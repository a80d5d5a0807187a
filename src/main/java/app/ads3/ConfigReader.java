/*
 * Reads the stored "config" JSON string from a component's preferences and wraps it in an
 * SdkConfig. On any read or parse error it falls back to an empty JSON object.
 */
package app.ads3;

import android.util.Log;

import org.json.JSONObject;

public final class ConfigReader extends lf.l_2 implements kf.l_2 {
  public static final ConfigReader INSTANCE = new ConfigReader(1);

  public ConfigReader(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object input) {
    AndroidComponent it = (AndroidComponent) input;
    String fallback = "{}";
    lf.k_2.e(it, "it");
    JSONObject config;

    try {
      String stored = it.getPreferences().getString("config", "{}");
      // Guards against a null stored value so the JSONObject parser always receives text.
      String json = stored != null ? stored : fallback;
      config = new JSONObject(json);
    } catch (Exception e) {
      Log.e(ConfigTags.TAG, "Error reading config from shared preferences", e);
      config = new JSONObject();
    }

    return new SdkConfig(config);
  }
}
