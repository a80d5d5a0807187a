/*
 * Returns a value chosen by the selector: Unit for 0, 1 and 4, a sealed serializer for
 * JalnerexInput for 2, a new player-filter item adapter for 3, and the shared primitive element
 * descriptor otherwise. Selectors 2 and 3 build a new object on every call.
 */
package app.billing;

import java.lang.annotation.Annotation;

import app.ui2.ItemAdapter;
import app.jalnerex.currentgame.EmptyCell;
import app.jalnerex.currentgame.NumberCell;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInput;
import app.jalnerex.currentgame.ZeroCell;
import elements.PrimitiveElementSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import jalnerex.leaderboard.JalnerexPlayerFilterBottomSheetFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MultiSupplier2 implements Function0 {
    public final int selector;

    public MultiSupplier2(int i) {
        selector = i;
    }

    @Override
    public final Object invoke() {
        int i = selector;

        switch (i) {
            case 0: return Unit.INSTANCE;
            case 1: return Unit.INSTANCE;
            case 2: {
    // The subclass and serializer arrays match by position. EmptyCell and ZeroCell are objects
    // serialized under the names empty and zero, and NumberCell uses its generated serializer, so
    // reordering one array without the other pairs the wrong serializer with a subclass.
    KClass baseClass = Reflection.getOrCreateKotlinClass(JalnerexInput.class);
    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(EmptyCell.class), Reflection.getOrCreateKotlinClass(NumberCell.class), Reflection.getOrCreateKotlinClass(ZeroCell.class)};
    KSerializer[] serializers = new KSerializer[3];
    serializers[0] = new ObjectSerializer<>("empty", EmptyCell.INSTANCE, new Annotation[0]);
    serializers[1] = NumberCell.$serializer.INSTANCE;
    serializers[2] = new ObjectSerializer<>("zero", ZeroCell.INSTANCE, new Annotation[0]);
    return new SealedClassSerializer("com.vanniktech.feature.jalnerex.currentgame.JalnerexInput", baseClass, subclasses, serializers, new Annotation[0]);
}
            case 3: return new ItemAdapter<>(new JalnerexPlayerFilterBottomSheetFragment.PlayerUnsupportedCallback());
            case 4: return Unit.INSTANCE;
            default: {
        return PrimitiveElementSerializer.descriptor;
}
        }
    }
}
