/*
 * Adapts a Kotlin one-argument function to the reactive Predicate, Consumer and Function
 * interfaces, so one class can act as filter, subscriber callback or mapper. Each method forwards
 * its argument to callback. test returns the result as a boolean, accept discards it, and apply
 * casts it to the type that kind selects: a Billing purchase, a pair, a purchase status, a
 * subscription state, an Integer or a String. A kind that does not match the callback's real
 * return type fails with ClassCastException in apply.
 */
package app.billing;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import core.SubscriptionState;
import app.jalnerex.currentgame.CurrentGamePlayerView;
import app.dialog.PlayerEditDialog;
import app.dialog.SingleLineDialog;
import functions.Consumer;
import functions.Function;
import functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.SamSupport;
import tuples.Pair2;

public final class RxLambdaAdapter implements Predicate, Consumer, Function {
    /**
     * One selector shared by all three methods. For example, PurchaseDialogAction uses 0, so
     * accept forwards each success value to its handler and apply would expect a String.
     */
    public final int kind;
    /**
     * Must be non-null when accept runs, because each accept branch checks it under the name $tmp0
     * before invoking it.
     */
    public final Function1 callback;

    public RxLambdaAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            case 5: {
                int DEFAULT_ITEM = JalnerexCurrentGameActivity.DEFAULT_ITEM;
                return (Boolean) SamSupport.invokeSam(this.callback, "$tmp0", t, "p0", t);
            }
            case 7: {
                int ZERO = CurrentGamePlayerView.ZERO;
                return (Boolean) SamSupport.invokeSam(this.callback, "$tmp0", t, "p0", t);
            }
            case 8: {
                int ZERO = CurrentGamePlayerView.ZERO;
                return (Boolean) SamSupport.invokeSam(this.callback, "$tmp0", t, "p0", t);
            }
            case 9: {
                int ZERO = CurrentGamePlayerView.ZERO;
                return (Boolean) SamSupport.invokeSam(this.callback, "$tmp0", t, "p0", t);
            }
            case 10: {
                int ZERO = CurrentGamePlayerView.ZERO;
                return (Boolean) SamSupport.invokeSam(this.callback, "$tmp0", t, "p0", t);
            }
            default: {
                return (Boolean) SamSupport.invokeSam(this.callback, "$tmp0", t, "p0", t);
            }
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                Function1 f = this.callback;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(value);
                break;
            }
            case 4: {
                Function1 fun = this.callback;
                Intrinsics.checkNotNullParameter(fun, "$tmp0");
                fun.invoke(value);
                break;
            }
            case 13: {
                int ZERO = CurrentGamePlayerView.ZERO;
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                break;
            }
            case 14: {
                int ZERO = CurrentGamePlayerView.ZERO;
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                break;
            }
            default: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 1:
                return (Billing.Purchase) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            case 2:
                return (Pair2) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            case 3:
                return (Billing.PurchaseStatus) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            case 6: {
                int DEFAULT_ITEM = JalnerexCurrentGameActivity.DEFAULT_ITEM;
                return (SubscriptionState) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            }
            case 11: {
                int ZERO = CurrentGamePlayerView.ZERO;
                return (Integer) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            }
            case 12: {
                int ZERO = CurrentGamePlayerView.ZERO;
                return (Integer) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            }
            case 17: {
                int NO_VALUE = PlayerEditDialog.NO_VALUE;
                return (String) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            }
            case 18: {
                int NO_VALUE = SingleLineDialog.NO_VALUE;
                return (String) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            }
            default: {
                int NO_VALUE = SingleLineDialog.NO_VALUE;
                return (String) SamSupport.invokeSam(this.callback, "$tmp0", value, "p0", value);
            }
        }
    }
}
