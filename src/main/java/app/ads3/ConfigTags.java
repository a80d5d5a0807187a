/*
 * Exposes a log tag from AdUnitStateHolder's simple class name and the shared ConfigReader
 * instance.
 */
package app.ads3;

public final class ConfigTags {
  public static final String TAG = AdUnitStateHolder.class.getSimpleName();
  public static final ConfigReader CONFIG_READER;

  static {
    CONFIG_READER = ConfigReader.INSTANCE;
  }
}
