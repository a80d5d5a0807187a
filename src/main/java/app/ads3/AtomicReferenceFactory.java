/*
 * Zero-argument function object whose invoke returns a new AtomicReference holding null on each
 * call; INSTANCE is the shared copy.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AtomicReferenceFactory INSTANCE = new AtomicReferenceFactory(0);

    public AtomicReferenceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AtomicReference<>(null);
    }
}
