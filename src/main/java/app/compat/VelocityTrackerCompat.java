/*
 * Keeps a process-wide map from VelocityTracker to per-tracker state, along with static helpers
 * that pass axis velocity queries straight to the platform tracker.
 */
package app.compat;

import android.view.VelocityTracker;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
   public static final Map<VelocityTracker, VelocityTrackerState> trackerStates;

   static {
      // WeakHashMap drops an entry once its tracker is otherwise unreachable, and the synchronized
      // wrapper lets several threads share the map.
      trackerStates = DesugarCollections.synchronizedMap(new WeakHashMap<>());
   }

   public static final class VelocityTrackerHelper {
      public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
         return velocityTracker.getAxisVelocity(axis);
      }

      public static float getAxisVelocityWithId(VelocityTracker velocityTracker, int axis, int pointerId) {
         return velocityTracker.getAxisVelocity(axis, pointerId);
      }

      public static boolean isAxisSupported(VelocityTracker velocityTracker, int axis) {
         return velocityTracker.isAxisSupported(axis);
      }
   }
}
