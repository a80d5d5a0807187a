/*
 * Wraps one Function1 so it can serve wherever a Predicate, Consumer or Function is expected; one
 * instance answers all three. accept calls the function and drops its result, apply returns the
 * result after a cast to the type its id names, and test unboxes a Boolean result. Within each
 * method every branch calls the same function with the same argument, so the ids differ only in
 * the checks and casts applied.
 */
package app.billing;

import app.checks.NullChecks;
import app.core.Unit;
import app.dialog.PlayerEditDialog;
import app.dialog.SingleLineDialog;
import app.functions.Function1;
import app.reactive.Response;
import app.reactive.Signal;
import app.rxfunctions.Consumer;
import app.rxfunctions.Function;
import app.rxfunctions.Predicate;
import app.jalnerex.currentgame.CurrentGamePlayerView;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;

/** Adapts a Function1 to the predicate, consumer and function interfaces; lambdaId selects the variant. */
public final class FunctionAdapter implements Predicate, Consumer, Function {
    /**
     * Selects the branch inside whichever method is called. An id not named in that method's
     * switch falls to its default branch.
     */
    public final int lambdaId;
    /**
     * The wrapped function, supplied by the caller and never replaced after construction.
     */
    public final Function1 function;

    public FunctionAdapter(int lambdaId, Function1 function1) {
        this.lambdaId = lambdaId;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch checks the function with NullChecks before calling it, and the returned
        // value is discarded.
        switch (this.lambdaId) {
            case 0:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 1:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                int i = CurrentGamePlayerView.ZERO;
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                int i2 = CurrentGamePlayerView.ZERO;
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                int i3 = CurrentGamePlayerView.ZERO;
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                int i4 = CurrentGamePlayerView.ZERO;
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                NullChecks.requireParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // No null check runs here. A result of the wrong type throws ClassCastException at the
        // cast, for example id 17 needs an Integer, and ids not listed expect a Boolean.
        switch (this.lambdaId) {
            case 2:
                return (Response) this.function.invoke(obj);
            case 4:
                return (Billing.Purchase) this.function.invoke(obj);
            case 12:
                int i = CurrentGamePlayerView.ZERO;
                return (Unit) this.function.invoke(obj);
            case 17:
                int i2 = CurrentGamePlayerView.ZERO;
                return (Integer) this.function.invoke(obj);
            case 23:
                return (Signal) this.function.invoke(obj);
            default:
                int i3 = SingleLineDialog.NO_VALUE;
                return (Boolean) this.function.invoke(obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The result is unboxed, so a function returning null throws NullPointerException and a
        // non-Boolean throws ClassCastException. All ids behave the same way.
        switch (this.lambdaId) {
            case 3:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 8:
                int i = JalnerexCurrentGameActivity.DEFAULT_ITEM;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 9:
                int i2 = CurrentGamePlayerView.ZERO;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 10:
                int i3 = CurrentGamePlayerView.ZERO;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 11:
                int i4 = CurrentGamePlayerView.ZERO;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 13:
                int i5 = CurrentGamePlayerView.ZERO;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 24:
                int i6 = PlayerEditDialog.NO_VALUE;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                int i7 = SingleLineDialog.NO_VALUE;
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
