/*
 * Updates the store's enabled flag from one of two signals, chosen by index. Index 0 takes a
 * Boolean and pushes its inverse. Any other index takes a Billing.PurchaseState and pushes false
 * for every state past the first two.
 */
package app.jalnerex.currentgame;

import com.vanniktech.feature.billing.Billing;

import kf.Function1;
import xe.Unit;

// Dispatches to one of several store callbacks, selected by index.
public final class PurchaseStatusListener implements Function1 {
    public final int index;
    public final PlayerStore store;

    public PurchaseStatusListener(PlayerStore store, int index) {
        this.index = index;
        this.store = store;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    Boolean value = (Boolean) o;
                    // For example, true is pushed as false and false as true. A null value throws
                    // NullPointerException on unboxing.
                    Boolean inverted = !value;
                    store.enabled.accept(inverted);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Billing.PurchaseState state = (Billing.PurchaseState) o;
                    // The test uses the position of the constant in Billing.PurchaseState.
                    // Reordering the enum's constants changes which states turn the flag off.
                    int ordinal = state.ordinal();
                    // The first two states leave the flag untouched
                    if (ordinal != 0 && ordinal != 1) {
                        store.enabled.accept(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
