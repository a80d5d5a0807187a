/*
 * Zero-argument function that, on every call, resolves the lazily built application component and
 * returns the config value from its current SDK config reference.
 */
package app.ads3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigValueGetter extends Lambda implements Function0 {
    public final Lazy<ApplicationComponent> lazy;

    public ConfigValueGetter(Lazy<? extends ApplicationComponent> lazyComponent) {
        super(0);
        this.lazy = (Lazy<ApplicationComponent>) lazyComponent;
    }

    @Override
    public final Object invoke() {
        return ((SdkConfig) lazy.getValue().sdkConfigRef().get()).configValue;
    }
}
