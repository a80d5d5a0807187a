/*
 * A no-argument function that builds a new StateProvider on each call. It uses the component's
 * context and the state holder that configSource returns at call time.
 */
package app.ads3;

public final class ProviderFactory extends lf.l_2 implements kf.a_2 {
  public final AndroidComponent preferences;
  public final AdUnitStateHolder configSource;

  public ProviderFactory(AndroidComponent preferences, AdUnitStateHolder configSource) {
    super(0);
    this.preferences = preferences;
    this.configSource = configSource;
  }

  @Override
  public final Object invoke() {
    return new StateProvider(this.preferences.getContext(), this.configSource.getStateHolder());
  }
}
