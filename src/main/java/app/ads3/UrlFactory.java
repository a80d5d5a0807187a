/*
 * A one-argument function reference to the URL(String) constructor. invoke casts its argument to
 * String and returns a new URL, rethrowing any failure, such as MalformedURLException, without
 * wrapping it.
 */
package app.ads3;

import java.net.URL;

public final class UrlFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public static final UrlFactory INSTANCE = new UrlFactory(1, URL.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

  public UrlFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object spec) {
    try {
      String p1 = (String) spec;
      return new URL(p1);
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw statement is never reached; it only lets the
      // method end in a throw.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
