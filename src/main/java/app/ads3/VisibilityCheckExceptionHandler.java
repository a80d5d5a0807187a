/*
 * Coroutine exception handler that logs any uncaught failure under the shared visibility log tag
 * and does nothing else, so the exception is not rethrown.
 */
package app.ads3;

import androidx.activity.b0_2;
import bf.AbstractCoroutineContextElement;
import bf.CoroutineContext;
import vf.CoroutineExceptionHandler;

public final class VisibilityCheckExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public VisibilityCheckExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      b0_2.k(LogTags2.TAG, "Visibility check ran into a problem: " + exception);
   }
}
