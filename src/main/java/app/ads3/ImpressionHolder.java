/*
 * Immutable pair of a viewability tracker and an error code, where either may be null, with value
 * equality and hashing.
 */
package app.ads3;

import lf.Intrinsics;
import p3.AdError2;

public final class ImpressionHolder {
   public final ViewabilityTracker impression;
   public final AdError2.Code error;

   public ImpressionHolder(ViewabilityTracker impression, AdError2.Code error) {
      this.impression = impression;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ImpressionHolder)) {
            return false;
         }

         ImpressionHolder holder = (ImpressionHolder)other;
         // Trackers are compared with areEqual, so two nulls match; error codes are compared by
         // reference.
         if (!Intrinsics.areEqual(this.impression, holder.impression) || this.error != holder.error) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int errorHash = 0;
      ViewabilityTracker impression = this.impression;
      int impressionHash;
      if (impression == null) {
         impressionHash = 0;
      } else {
         impressionHash = impression.hashCode();
      }

      AdError2.Code error = this.error;
      if (error != null) {
         errorHash = error.hashCode();
      }

      // A null part counts as 0, so a holder with both parts null hashes to 0. Otherwise the
      // tracker hash is multiplied by 31 and the error hash is added.
      return impressionHash * 31 + errorHash;
   }

   @Override
   public final String toString() {
      return "ImpressionHolder(impression=" + this.impression + ", error=" + this.error + ')';
   }
}
