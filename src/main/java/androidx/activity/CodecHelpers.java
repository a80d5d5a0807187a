/*
 * Static helpers for cache metadata lengths, varint sizes, parcel reads, string building, logging
 * and small JSON objects. The class is also an event whose invoke calls onStateChanged on the
 * listener it receives. The helpers keep no state between calls, and the constructor ignores both
 * arguments.
 */
package androidx.activity;

import analytics.PlaybackListener;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;

import cache.CacheMetadata;
import cache.MapCacheMetadata;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzgvt;

import j$.util.DesugarCollections;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import playerutil.ListenerList;
import playerutil.PlayerLog;

import runtime.Intrinsics;

public final class CodecHelpers implements ListenerList.Event {

   public CodecHelpers(PlaybackListener.EventInfo eventInfo, int state) {}

   public static long readExoLength(CacheMetadata metadata) {
      // Because of the cast, metadata that is not a MapCacheMetadata fails with ClassCastException
      // before the lookup.
      byte[] bytes = ((MapCacheMetadata)metadata).metadata.get("exo_len");
      long length;
      if(bytes != null) {
         // Reads the first eight bytes big-endian, so six zero bytes followed by 01 00 give 256.
         // An array shorter than eight bytes throws BufferUnderflowException.
         length = ByteBuffer.wrap(bytes).getLong();
      } else {
         // A missing entry yields -1 rather than throwing.
         length = -1L;
      }

      return length;
   }

   public static int varintSizePlus(int value, int first, int second) {
      return zzgvt.zzA(value) + first + second;
   }

   public static int protobufVarintSizePlus(int value, int first, int second, int third) {
      return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
   }

   public static RemoteException remoteException(String message, Throwable cause) {
      // The exception is returned, not thrown, and carries neither the message nor the cause,
      // which go only to zzh. Callers must throw it themselves.
      zzcbn.zzh(message, cause);
      return new RemoteException();
   }

   public static IObjectWrapper readObjectWrapper(Parcel parcel) {
      // The binder is read before recycle, since the parcel must not be used once it has been
      // recycled.
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   public static String concatFragment(String prefix, Fragment fragment, String suffix) {
      return new StringBuilder(prefix).append(fragment).append(suffix).toString();
   }

   public static String concatBuilder(String prefix, StringBuilder builder) {
      // The Object cast picks append(Object), which appends the builder's current toString as a
      // snapshot.
      return new StringBuilder(prefix).append((Object)builder).toString();
   }

   public static String appendStringAndChar(StringBuilder builder, String value, char c) {
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }

   public static String appendStrings(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static Map newSynchronizedMap() {
      // Single calls on the map are synchronized, but iterating it still needs the caller to lock
      // on the map itself.
      return DesugarCollections.synchronizedMap(new HashMap<>());
   }

   public static JSONObject jsonOf(String firstKey, int firstValue, String secondKey, int secondValue) {
      try {
         JSONObject object = new JSONObject();
         // If both keys are equal, the second put overwrites the first, so ("a", 1, "a", 2) gives
         // {"a":2}.
         object.put(firstKey, firstValue);
         object.put(secondKey, secondValue);
         return object;
      } catch (Throwable thrown) {
         // JSONException from put is a checked exception, and sneakyThrow rethrows it unchanged
         // without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   public static void checkErrorText(String prefix, Exception e, String name) {
      Intrinsics.checkNotNullParameter(new StringBuilder(prefix).append(e).toString(), name);
   }

   public static void logConcat(String prefix, String message, String tag) {
      // The tag is the last argument, and the logged text is prefix followed by message.
      PlayerLog.warn(tag, new StringBuilder(prefix).append(message).toString());
   }

   public static void addPair(String first, String second, ArrayList list) {
      list.add(new Pair(first, second));
   }

   public static String uriErrorName(int code) {
      // Maps 1, 2 and 3 to names, and any other code throws NullPointerException.
      if(code != 1) {
         if(code != 2) {
            if(code != 3) {
               throw null;
            }
            return "URI_UNRECOGNIZED";
         }
         return "URI_INVALID";
      }
      return "INTERNAL";
   }

   @Override
   public void invoke(Object listener) {
      ((PlaybackListener)listener).onStateChanged();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does no check and the original throwable leaves as it is. The
      // return type only lets callers write throw.
      throw (T)thrown;
   }
}
