/*
 * Holds a log tag taken from VisibilityTracker's simple class name.
 */
package app.ads3;

public final class ClassTags {
  public static final String TAG = VisibilityTracker.class.getSimpleName();
}
