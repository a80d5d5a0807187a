/*
 * On run, delivers one activity result to the registry. It finds the key for requestCode and
 * passes the result to a registered callback, or otherwise stores it as a parsed pending result.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import contracts.ResultContract;

public final class ResultDeliveryRunnable implements Runnable {

   public final ComponentActivity$ResultRegistry owner;

   public final int requestCode;

   public final ResultContract.ImmediateResult resultHolder;

   public ResultDeliveryRunnable(ComponentActivity$ResultRegistry owner, int requestCode, ResultContract.ImmediateResult resultHolder) {
      this.owner = owner;
      this.requestCode = requestCode;
      this.resultHolder = resultHolder;
   }

   @Override
   public final void run() {
      Object result = this.resultHolder.value;
      ActivityResultRegistry registry = this.owner;
      // If no key is bound to the request code, the result is dropped.
      String key = (String)registry.mRcToKey.get(this.requestCode);
      if(key != null) {
         ActivityResultRegistry.CallbackAndContract callbackAndContract = (ActivityResultRegistry.CallbackAndContract)registry.mKeyToCallback.get(key);
         if(callbackAndContract != null) {
            ActivityResultCallback callback = callbackAndContract.mCallback;
            if(callback != null) {
               // Removing the key from the launched set lets each launch deliver at most once. A
               // callback whose key was not launched gets nothing, and the result is not stored
               // either.
               if(registry.mLaunchedKeys.remove(key)) {
                  callback.onActivityResult(result);
               }

               return;
            }
         }

         // Without a callback, the raw pending result is removed and the parsed one is stored, so
         // only the parsed value remains under the key.
         registry.mPendingResults.remove(key);
         registry.mParsedPendingResults.put(key, result);
      }
   }
}
