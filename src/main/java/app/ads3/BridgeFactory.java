/*
 * Singleton Kotlin one-argument function that casts its argument to a Context and returns a new
 * ContextBridge around it on each call.
 */
package app.ads3;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BridgeFactory extends Lambda implements Function1 {
    public static final BridgeFactory INSTANCE = new BridgeFactory(1);

    public BridgeFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        return new ContextBridge(context);
    }
}
