/*
 * Wraps a SharedPreferences instance in a final field, the same as PrefsHolder.
 */
package app.ads3;

import android.content.SharedPreferences;

public final class PrefsWrapper {
  public final SharedPreferences prefs;

  public PrefsWrapper(SharedPreferences prefs) {
    this.prefs = prefs;
  }
}
