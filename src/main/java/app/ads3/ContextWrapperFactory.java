/*
 * Singleton Kotlin one-argument function that casts its argument to a Context and returns a new
 * NativeSdkAdapter built on it, one per call.
 */
package app.ads3;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextWrapperFactory extends Lambda implements Function1 {
    public static final ContextWrapperFactory INSTANCE = new ContextWrapperFactory(1);

    public ContextWrapperFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        return new NativeSdkAdapter(context);
    }
}
