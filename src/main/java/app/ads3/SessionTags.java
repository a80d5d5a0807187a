package app.ads3;

public final class SessionTags {
  /**
   * The log tag is ViewabilityTracker's simple class name, not this class's name.
   */
  public static final String TAG = ViewabilityTracker.class.getSimpleName();
}
