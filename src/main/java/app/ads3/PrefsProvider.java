/*
 * Supplies the preferences file named cbPrefs, opened from the holder's context in private mode
 * (0) each time the function is invoked.
 */
package app.ads3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public final ContextHolder host;

    public PrefsProvider(ContextHolder contextHolder) {
        super(0);
        this.host = contextHolder;
    }

    @Override
    public final Object invoke() {
        return this.host.context.getSharedPreferences("cbPrefs", 0);
    }
}
