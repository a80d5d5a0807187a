/*
 * Wraps a SharedPreferences instance in a final field.
 */
package app.ads3;

import android.content.SharedPreferences;

public final class PrefsHolder {
  public final SharedPreferences prefs;

  public PrefsHolder(SharedPreferences prefs) {
    this.prefs = prefs;
  }
}
