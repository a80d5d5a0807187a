/*
 * Zero-argument function that creates a new ProvidedComponent on every call; INSTANCE is the
 * shared function object.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {
   public static final ObjectFactory INSTANCE = new ObjectFactory(0);

   public ObjectFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return new ProvidedComponent();
   }
}
