/*
 * Zero-argument Kotlin function that sets skip type SKIP on the container's current impression,
 * which must be an AdUnitRenderer for the cast to succeed; with no impression it does nothing.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipVideoAction extends Lambda implements Function0 {
    public final AdUnitContainer container;

    public SkipVideoAction(AdUnitContainer container) {
        super(0);
        this.container = container;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImpressionContainer impressionContainer = this.container.impression;
        if (impressionContainer != null) {
            ((AdUnitRenderer) impressionContainer).setSkipType(SkipType.SKIP);
        }
        return Unit.INSTANCE;
    }
}
