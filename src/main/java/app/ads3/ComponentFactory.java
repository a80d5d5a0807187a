/*
 * Zero-argument function that wraps the owner StorageComponent's preferences in a new PrefsWrapper
 * each time it is invoked.
 */
package app.ads3;

public final class ComponentFactory extends lf.Lambda implements kf.Function0 {
    public final StorageComponent owner;

    public ComponentFactory(StorageComponent owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PrefsWrapper prefsWrapper =
                new PrefsWrapper(owner.getPreferences());

        return prefsWrapper;
    }
}
