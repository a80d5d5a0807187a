/*
 * Uses the stored id in one of two ways, chosen by index. Index 0 acts as a predicate: it returns
 * whether the incoming string equals id. Index 1 and every other index bind id as a string at
 * position 0 of the given StatementBinder and return Unit.
 */
package app.jalnerex.currentgame;

import java.util.Objects;

import kf.Function1;
import xe.Unit;
import y2.StatementBinder;

// Dispatches to one of several id-based callbacks, selected by index.
public final class ProductIdListener implements Function1 {
    public final int index;
    public final String id;

    public ProductIdListener(String id, int index) {
        this.index = index;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    String value = (String) o;
                    // Objects.equals is null-safe, so a null value matches only a null id. The
                    // result is boxed as a Boolean.
                    return Objects.equals(value, id);
                }
            case 1:
                {
                    StatementBinder binder = (StatementBinder) o;
                    // The default branch repeats this branch exactly, so any index other than 0
                    // binds the same way.
                    binder.bindString(0, id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StatementBinder binder = (StatementBinder) o;
                    binder.bindString(0, id);
                    return Unit.INSTANCE;
                }
        }
    }
}
