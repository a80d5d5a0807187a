/*
 * Zero-argument function that, on each call, looks up the current session through the holder's
 * session repository and returns its id.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;

public final class SessionIdProvider extends Lambda implements Function0 {
   public final SessionHolder<Object> holder;


   public SessionIdProvider(SessionHolder<Object> holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      return this.holder.dependencies.sessionRepository.getSession().getId();
   }
}
