/*
 * Static helpers that map small integer codes to other codes, indexes or names, plus string,
 * arithmetic and varint-size helpers. The class is also an event whose invoke calls
 * onBandwidthEstimate on the listener it receives. The helpers share no state, so each call stands
 * alone. The constructor keeps none of its arguments, so every instance behaves the same.
 */
package androidx.activity;

import analytics.PlaybackListener;

import com.google.protobuf.CodedOutputStream;

import playerutil.ListenerList;

import runtime.Intrinsics;

public final class AdErrorCodes implements ListenerList.Event {

   public AdErrorCodes(PlaybackListener.EventInfo eventInfo, int elapsed, long bytes, long bitrate) {}

   /**
    * Accepts codes 1 to 8 and maps them to 0, 7, 8, 25, 33, 34, 36 and 37 in that order, so 4
    * gives 25. Any other input reaches throw null and raises NullPointerException.
    */
   public static int toPlatformCode(int a) {
      if (a == 1) {
          return 0;
      }

      if (a == 2) {
          return 7;
      }

      if (a == 3) {
          return 8;
      }

      if (a == 4) {
          return 25;
      }

      if (a == 5) {
          return 33;
      }

      if (a == 6) {
          return 34;
      }

      if (a == 7) {
          return 36;
      }

      if (a == 8) {
          return 37;
      }

      throw null;
   }

   /**
    * Shifts 1 to 5 down by one as a long, so 3 gives 2L. Outside that range it throws
    * NullPointerException.
    */
   public static long zeroBasedIndex(int ordinal) {
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     throw null;
                  }
                  return 4L;
               }
               return 3L;
            }
            return 2L;
         }
         return 1L;
      }
      return 0L;
   }

   public static int divideMultiplyAdd(int value, int divisor, int factor, int offset) {
      // Integer division truncates before the multiply, so (7, 2, 3, 1) gives 7/2=3, then 3*3=9,
      // then 9+1=10. A zero divisor throws ArithmeticException.
      return value / divisor * factor + offset;
   }

   public static String concat(String first, String second, String third) {
      return first + second + third;
   }

   public static String appendIntAndChar(StringBuilder builder, int value, char c) {
      // The builder is changed in place, and the returned string holds all of its contents, not
      // just the two appended parts.
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }

   public static String appendBooleanAndChar(StringBuilder builder, boolean value, char c) {
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }

   public static StringBuilder newBuilder(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third);
   }

   // Always fails with a NullPointerException.
   public static void throwNull(Object o, int first, int second, int third) {
      throw null;
   }

   public static int uInt32SizePlus(int value, int first, int second, int third) {
      // The varint size grows with the value: 100 needs 1 byte, 300 needs 2, and any negative int
      // needs 5.
      return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
   }

   public static StringBuilder checkAndNewBuilder(String value, String expression, String start) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
      return new StringBuilder(start);
   }

   /**
    * Uses the same 1 to 8 range as toPlatformCode, and other codes throw NullPointerException.
    */
   public static String errorName(int code) {
      switch(code) {
      case 1:
         return "INTERNAL";
      case 2:
         return "SESSION_NOT_STARTED";
      case 3:
         return "AD_ALREADY_VISIBLE";
      case 4:
         return "INTERNET_UNAVAILABLE";
      case 5:
         return "PRESENTATION_FAILURE";
      case 6:
         return "NO_CACHED_AD";
      case 7:
         return "BANNER_DISABLED";
      case 8:
         return "BANNER_VIEW_IS_DETACHED";
      default:
         throw null;
      }
   }

   @Override
   public void invoke(Object listener) {
      ((PlaybackListener)listener).onBandwidthEstimate();
   }

}
