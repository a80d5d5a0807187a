/*
 * Holds a required non-null Android context together with a mutable state that starts at 1 and an
 * optional label.
 */
package app.ads3;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final String tag = ContextHolder.class.getSimpleName();
    public final Context context;
    public int state = 1;
    public String label;

    public ContextHolder(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
