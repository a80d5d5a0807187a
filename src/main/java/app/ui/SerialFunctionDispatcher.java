package app.ui;

import ads.ImpressionState;

import a5.LocaleEntryBinding;

import android.view.View;

import com.vanniktech.feature.languages.LocaleEntryView;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;

import app.ads.FontSizeOptionsSupplier;
import app.ads.ValueSupplier;

import app.billing.LambdaDispatcher;
import app.billing.MultiSupplier1;
import app.billing.MultiSupplier2;
import app.billing.MultiSupplier3;

import java.util.Arrays;

import app.jalnerex.currentgame.ScoreCell;

import sg.ElementDescriptor;
import sg.JsonElementSerializer;

import te.ErrorReporter;

import xe.Pair;
import xe.Unit;

import ye.EmptyLists;

public final class SerialFunctionDispatcher implements kf.Function1 {
    public final int kind;

    public SerialFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                byte value = ((Byte) input).byteValue();
                Object[] args = new Object[]{Byte.valueOf(value)};
                String text = String.format("", Arrays.copyOf(args, 1));
                lf.Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                return text;
            }
            case 1: {
                wa.DelegateViewHolder holder = (wa.DelegateViewHolder) input;
                lf.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                View itemView = holder.itemView;
                if(itemView == null) {
                    throw new NullPointerException("rootView");
                }
                else {
                    LocaleEntryBinding binding = new LocaleEntryBinding((LocaleEntryView) itemView);
                    holder.bind(new LambdaDispatcher(2, binding, holder));
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                return (Comparable) ((Pair) input).second;
            }
            case 3: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getValue();
            }
            case 4: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getValue();
            }
            case 5: {
                ScoreCell cell = (ScoreCell) input;
                lf.Intrinsics.checkNotNullParameter(cell, "");
                return cell.getScore();
            }
            case 6: {
                lf.Intrinsics.checkNotNullParameter(((kf.Function1) input), "emit");
                ((kf.Function1) input).invoke("jalnerexPlayerGame");
                return Unit.INSTANCE;
            }
            case 7: {
                lf.Intrinsics.checkNotNullParameter(((kf.Function1) input), "emit");
                ((kf.Function1) input).invoke("");
                return Unit.INSTANCE;
            }
            case 8: {
                lf.Intrinsics.checkNotNullParameter(((kf.Function1) input), "emit");
                ((kf.Function1) input).invoke("");
                return Unit.INSTANCE;
            }
            case 9: {
                return ((JalnerexLeaderboardActivity.LeaderboardItem) input).getId();
            }
            case 10: {
                return ((JalnerexLeaderboardActivity.LeaderboardItem) input).getId();
            }
            case 11: {
                Throwable e = (Throwable) input;
                lf.Intrinsics.checkNotNullParameter(e, "$this$selectRecursive");
                return ImpressionState.wrapNullable(e.getCause());
            }
            case 12: {
                ErrorReporter.report(((Throwable) input));
                return Unit.INSTANCE;
            }
            case 13: {
                lf.Intrinsics.checkNotNullParameter(((Integer) input), "");
                if(((int)((Integer) input)) == 6) {
                    return true;
                }
                return false;
            }
            case 14: {
                lf.Intrinsics.checkNotNullParameter(((CharSequence) input), "");
                return input.toString();
            }
            default: {
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                lf.Intrinsics.checkNotNullParameter(((pg.SerialDescriptorBuilder) input), "$this$buildSerialDescriptor");
                MultiSupplier2 supplier2 = new MultiSupplier2(5);
                ElementDescriptor elementDescriptor = new ElementDescriptor(supplier2);
                ((pg.SerialDescriptorBuilder) input).element("JsonPrimitive", elementDescriptor, EmptyLists.INSTANCE, false);
                MultiSupplier3 supplier3 = new MultiSupplier3(7);
                ((pg.SerialDescriptorBuilder) input).element("JsonNull", new ElementDescriptor(supplier3), EmptyLists.INSTANCE, false);
                ValueSupplier valueSupplier = new ValueSupplier(4);
                ((pg.SerialDescriptorBuilder) input).element("JsonLiteral", new ElementDescriptor(valueSupplier), EmptyLists.INSTANCE, false);
                FontSizeOptionsSupplier fontSizeOptionsSupplier = new FontSizeOptionsSupplier(3);
                ((pg.SerialDescriptorBuilder) input).element("JsonObject", new ElementDescriptor(fontSizeOptionsSupplier), EmptyLists.INSTANCE, false);
                MultiSupplier1 supplier1 = new MultiSupplier1(3);
                ((pg.SerialDescriptorBuilder) input).element("JsonArray", new ElementDescriptor(supplier1), EmptyLists.INSTANCE, false);
                return Unit.INSTANCE;
            }
        }
    }
}
