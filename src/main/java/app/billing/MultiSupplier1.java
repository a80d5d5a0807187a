/*
 * Supplies a value chosen by the selector: Unit for selectors 0 to 2, and the shared array element
 * descriptor for any other selector.
 */
package app.billing;

import elements.ArrayElementSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiSupplier1 implements Function0 {
    public final int selector;

    public MultiSupplier1(int i) {
        selector = i;
    }

    @Override
    public final Object invoke() {
        int i = selector;

        switch (i) {
            case 0: return Unit.INSTANCE;
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            default: {
        return ArrayElementSerializer.descriptor;
}
        }
    }
}
