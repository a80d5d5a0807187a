/*
 * Runs one of three no-argument actions picked by the selector passed first to the constructor,
 * using the two captured objects f$0 and f$1 as that action's inputs. Case 0 invokes a stored
 * callback and adds the Disposable it returns to a CompositeDisposable, so that subscription is
 * disposed together with the rest of the container. Case 1 builds a contextual serial descriptor.
 * Any other selector value runs the third branch.
 */
package app.billing;

import app.ads.ResultMapper;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptors;
import descriptors.SerialKind;
import disposables.CompositeDisposable;
import disposables.Disposable;
import extensions.RxExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import serializers.SerializerOwner;
import ads.Log2;

/** Several merged lambdas; {@code $r8$classId} selects which one runs. */
public final class DispatchAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
     * default branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * Arguments are stored unchecked, so their runtime types must match what the chosen branch
     * casts them to, or invoke throws ClassCastException. For example, ShowDialogAction passes 0
     * with a CompositeDisposable and its onNotPurchased callback.
     */
    public DispatchAction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                CompositeDisposable compositeDisposable = (CompositeDisposable) obj2;
                Function0 onNotPurchased = (Function0) obj;
                Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
                Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
                // The callback must return a Disposable or the cast fails. Adding it ties its
                // lifetime to the container's disposal.
                RxExtensions.addTo(compositeDisposable, (Disposable) onNotPurchased.invoke());
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj2;
                SerializerOwner serializerOwner = (SerializerOwner) obj;
                Intrinsics.checkNotNullParameter(str, "$serialName");
                Intrinsics.checkNotNullParameter(serializerOwner, "this$0");
                // f$0 is the serial name, and f$1 is handed to the ResultMapper that becomes the
                // builder argument. The empty array passes no extra descriptors.
                return SerialDescriptors.buildSerialDescriptor(str, SerialKind.Contextual.INSTANCE, new SerialDescriptor[0], new ResultMapper(serializerOwner, 14));
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj2;
                Log2.checkNotNull(obj);
                Intrinsics.checkNotNullParameter(serialDescriptor, "$this_serializationNamesIndices");
                Intrinsics.checkNotNullParameter(obj, "$strategy");
                int elementsCount = serialDescriptor.elementsCount();
                String[] elementNames = new String[elementsCount];
                if (elementsCount > 0) {
                    serialDescriptor.getElementName(0);
                    throw null;
                }
                // Reached only when the descriptor reports zero elements, so the returned array is
                // empty.
                return elementNames;
        }
    }
}
