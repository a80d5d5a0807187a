/*
 * Shared zero-arity function whose invoke builds a new AdSessionFactory on every call;
 * ComponentContainer uses INSTANCE as its presenter builder.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;

public final class PresenterInitializer extends Lambda implements Function0 {
    public static final PresenterInitializer INSTANCE = new PresenterInitializer(0);

    public PresenterInitializer(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return new AdSessionFactory();
    }
}
