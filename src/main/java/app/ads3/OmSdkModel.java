/*
 * Immutable settings for visibility measurement and verification: two on/off flags, a minimum
 * visible size, a minimum visible duration, a check interval, a traversal limit and a list of
 * verification entries. A constructor that takes a mask fills fields with defaults, and the
 * no-argument constructor calls it with every default selected. Equality and hashing cover all
 * seven fields.
 */
package app.ads3;

import java.util.List;
import lf.Intrinsics;

public final class OmSdkModel {
   public final boolean isEnabled;
   public final boolean verificationEnabled;
   public final int minVisibleDips;
   public final int minVisibleDurationMs;
   public final long visibilityCheckIntervalMs;
   public final int traversalLimit;
   public final List<VerificationEntry> verificationList;

   public OmSdkModel() {
      // 127 is 0x7F, with all seven bits set, so the result is isEnabled false,
      // verificationEnabled false, minVisibleDips 1, minVisibleDurationMs 0, interval 100,
      // traversalLimit 25 and a null list.
      this(false, false, (List)null, 127);
   }

   public OmSdkModel(boolean isEnabled, boolean verificationEnabled, int minVisibleDips, int minVisibleDurationMs, long visibilityCheckIntervalMs, int traversalLimit, List<VerificationEntry> verificationList) {
      this.isEnabled = isEnabled;
      this.verificationEnabled = verificationEnabled;
      this.minVisibleDips = minVisibleDips;
      this.minVisibleDurationMs = minVisibleDurationMs;
      this.visibilityCheckIntervalMs = visibilityCheckIntervalMs;
      this.traversalLimit = traversalLimit;
      this.verificationList = verificationList;
   }

   // Each bit of the mask selects the default value for one field.
   public OmSdkModel(boolean isEnabled, boolean verificationEnabled, List verificationList, int mask) {
      // When a bit is clear, the two flags and the list keep the value passed in, but the numeric
      // fields still get 0. minVisibleDurationMs is 0 whatever the mask, so mask 0x14 gives
      // minVisibleDips 1, interval 100 and traversalLimit 0.
      this((mask & 1) != 0 ? false : isEnabled, (mask & 2) != 0 ? false : verificationEnabled, (mask & 4) != 0 ? 1 : 0, 0,
            (mask & 0x10) != 0 ? 100L : 0L, (mask & 0x20) != 0 ? 25 : 0, (mask & 0x40) != 0 ? null : verificationList);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OmSdkModel)) {
            return false;
         }

         OmSdkModel model = (OmSdkModel)other;
         if (this.isEnabled != model.isEnabled) {
            return false;
         }

         if (this.verificationEnabled != model.verificationEnabled) {
            return false;
         }

         if (this.minVisibleDips != model.minVisibleDips) {
            return false;
         }

         if (this.minVisibleDurationMs != model.minVisibleDurationMs) {
            return false;
         }

         if (this.visibilityCheckIntervalMs != model.visibilityCheckIntervalMs) {
            return false;
         }

         if (this.traversalLimit != model.traversalLimit) {
            return false;
         }

         if (!Intrinsics.areEqual(this.verificationList, model.verificationList)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = (this.isEnabled ? 1 : 0) * 31;
      result = (((result + (this.verificationEnabled ? 1 : 0)) * 31 + this.minVisibleDips) * 31 + this.minVisibleDurationMs) * 31;
      long interval = this.visibilityCheckIntervalMs;
      // The long interval is folded into an int by XOR of its high and low halves, as
      // Long.hashCode does; a null list adds 0.
      result = ((result + (int)(interval ^ interval >>> 32)) * 31 + this.traversalLimit) * 31;
      List<VerificationEntry> verificationList = this.verificationList;
      return result + (verificationList == null ? 0 : verificationList.hashCode());
   }

   @Override
   public final String toString() {
      return "OmSdkModel(isEnabled=" + this.isEnabled + ", verificationEnabled=" + this.verificationEnabled + ", minVisibleDips=" + this.minVisibleDips + ", minVisibleDurationMs=" + this.minVisibleDurationMs + ", visibilityCheckIntervalMs=" + this.visibilityCheckIntervalMs + ", traversalLimit=" + this.traversalLimit + ", verificationList=" + this.verificationList + ')';
   }
}
