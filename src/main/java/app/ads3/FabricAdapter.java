/*
 * A one-argument function that casts its input to FabricContext and returns a new FabricSession
 * built from it on every call.
 */
package app.ads3;

public final class FabricAdapter extends lf.l_2 implements kf.l_2 {
  public static final FabricAdapter INSTANCE = new FabricAdapter(1);

  public FabricAdapter(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object input) {
    FabricContext fc = (FabricContext) input;
    lf.k_2.e(fc, "fc");
    return new FabricSession(fc);
  }
}
