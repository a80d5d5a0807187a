/*
 * Holds a log tag taken from VisibilityChecker's simple class name when the class loads.
 */
package app.ads3;

public final class LogTags2 {
   public static final String TAG;

   static {
      TAG = VisibilityChecker.class.getSimpleName();
   }
}
