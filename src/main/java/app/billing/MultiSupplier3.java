/*
 * Returns a value chosen by the selector. Selector 0 gives an ActionDisposable wrapping the empty
 * action; 1, 4 and 6 give Unit; 2 the do-not-disturb serializer; 3 an EmptyCell object serializer;
 * 5 a new variant-filter item adapter; any other value the shared object element descriptor.
 */
package app.billing;

import java.lang.annotation.Annotation;

import app.ui2.ItemAdapter;
import com.vanniktech.feature.preferences.DoNotDisturbSerializer;
import app.jalnerex.currentgame.EmptyCell;
import disposables.ActionDisposable;
import elements.ObjectElementSerializer;
import functions.Providers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import jalnerex.leaderboard.JalnerexPlayerFilterBottomSheetFragment;

public final class MultiSupplier3 implements Function0 {
    public final int selector;

    public MultiSupplier3(int i) {
        selector = i;
    }

    @Override
    public final Object invoke() {
        int i = selector;

        switch (i) {
            case 0: {
        Providers.EmptyAction emptyAction = Providers.EMPTY_ACTION;
        return new ActionDisposable(emptyAction);
}
case 1: return Unit.INSTANCE;
            case 2: return DoNotDisturbSerializer.INSTANCE;
// Uses the serial name empty, the same name the JalnerexInput sealed serializer gives EmptyCell,
// so both read and write the same form.
case 3: return new ObjectSerializer<>("empty", EmptyCell.INSTANCE, new Annotation[0]);
            case 4: return Unit.INSTANCE;
            case 5: return new ItemAdapter<>(new JalnerexPlayerFilterBottomSheetFragment.VariantUnsupportedCallback());
            case 6: return Unit.INSTANCE;
            default: {
        return ObjectElementSerializer.descriptor;
}
        }
    }
}
