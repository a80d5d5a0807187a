/*
 * Zero-argument function that returns the shared default SDK config on every call; INSTANCE is the
 * object to pass around.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;

public final class DefaultConfigFactory extends Lambda implements Function0 {
   public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory(0);

   public DefaultConfigFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return SdkConfig.DEFAULT;
   }
}
