/*
 * Bundles five unrelated single-argument callbacks, each using one captured object, and invoke
 * picks one by kind. Kind 0 turns a list of SKUs into an array and asks the billing library for
 * their details. Kind 1 logs a failed support-me purchase query and shows a retry toast. Kinds 2
 * and 3 bind a player id to query statements. Kind 4 adds a type and a value element to a
 * polymorphic descriptor. The default branch formats one descriptor element as its name plus its
 * serial name.
 */
package app.billing;

import android.content.Context;

import androidx.preference.Preference;

import app.ui.AppContextKt;

import logging.Logger;

import com.vanniktech.feature.billing.BillingRepository;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.ui.ContextUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import database.StatementBinder;

import polymorphic.BasePolymorphicSerializer;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorFactory;
import descriptors.DescriptorKind;

import generated.GeneratedDescriptor;
import generated.PrimitiveDescriptor;
import generated.StringTypeSerializer;

import jalnerex.model.JalnerexPlayerGameQueries.PlayerStatisticQuery;
import jalnerex.model.JalnerexPlayerQueries.SelectByIdQuery;

public final class SupportMeLambda implements Function1 {
    public final int kind;
    public final Object captured;

    /**
     * The captured object's type must match what kind's branch casts it to; otherwise invoke
     * throws ClassCastException.
     */
    public SupportMeLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object captured = this.captured;
        switch (i) {
            case 0: {
                BillingRepository repository = (BillingRepository) captured;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // Every list element must be a String, or toArray throws ArrayStoreException;
                // fetchDetails receives a copy of the array.
                String[] skus = (String[]) ((Collection) list).toArray(new String[0]);
                String[] skusCopy = Arrays.copyOf(skus, skus.length);
                return repository.library.fetchDetails(skusCopy);
            }
            case 1: {
                Preference preference = (SupportMePreference) captured;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(preference, "this$0");
                Context context = preference.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Logger logger = AppContextKt.getDependencies(context).getLogger();
                // The error must be non-null before it is logged.
                Intrinsics.checkNotNull(throwable);
                logger.error("preferenceSupportMe", "Failed to query support me in app purchases", throwable);
                ContextUtils.showToast(com.vanniktech.jalnerex.R.string.error_retry, context);
                return Unit.INSTANCE;
            }
            case 2: {
                PlayerStatisticQuery query = (PlayerStatisticQuery) captured;
                StatementBinder binder = (StatementBinder) obj;
                Intrinsics.checkNotNullParameter(query, "this$0");
                Intrinsics.checkNotNullParameter(binder, "$this$executeQuery");
                String playerId = query.playerId;
                // The same player id fills parameters 0, 1 and 2 of the statement.
                binder.bindString(0, playerId);
                binder.bindString(1, playerId);
                binder.bindString(2, playerId);
                return Unit.INSTANCE;
            }
            case 3: {
                SelectByIdQuery query = (SelectByIdQuery) captured;
                StatementBinder binder = (StatementBinder) obj;
                Intrinsics.checkNotNullParameter(query, "this$0");
                Intrinsics.checkNotNullParameter(binder, "$this$executeQuery");
                // The query binds only one parameter, the id at index 0.
                binder.bindString(0, query.id);
                return Unit.INSTANCE;
            }
            case 4: {
                BasePolymorphicSerializer serializer = (BasePolymorphicSerializer) captured;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serializer, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                PrimitiveDescriptor stringDescriptor = StringTypeSerializer.descriptor;
                EmptyList emptyList = EmptyList.INSTANCE;
                // The "type" element uses the string descriptor, has no annotations and is not
                // optional.
                builder.element("type", stringDescriptor, emptyList, false);
                // The "value" element is contextual, named from the base class's simple name; a
                // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("value",
                        DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", DescriptorKind.Contextual.INSTANCE, new Descriptor[0]),
                        emptyList, false);
                // The serializer's annotations are copied onto the descriptor being built.
                EmptyList annotations = serializer.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            default: {
                GeneratedDescriptor descriptor = (GeneratedDescriptor) captured;
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(descriptor, "this$0");
                // intValue must be a valid element index. Index 0 named "x" whose descriptor's
                // serial name is "kotlin.Int" yields "x: kotlin.Int".
                return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptor(intValue).serialName();
            }
        }
    }
}
