/*
 * Zero-argument factory whose shared INSTANCE returns a fresh AdModel on every call, so no two
 * callers get the same model.
 */
package app.ads3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelFactory extends Lambda implements Function0 {
    public static final ModelFactory INSTANCE = new ModelFactory(0);

    public ModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AdModel();
    }
}
