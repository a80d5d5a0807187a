/*
 * Wraps one Kotlin single-argument function so it can be passed wherever an OnSuccessListener,
 * Predicate, Consumer or Function is expected, and every interface method forwards its argument to
 * that same callback. The kind number given at construction picks a switch branch inside test,
 * accept and apply. In test and accept every branch makes the identical forwarding call, so kind
 * has no effect there, and onSuccess ignores kind entirely. In apply, kind only decides which type
 * the callback's result is cast to. Which role an instance plays depends only on which interface
 * method the caller invokes.
 */
package app.ads3;

import app.dialog.PlayerEditDialog;
import app.dialog.SingleLineDialog;
import app.functions.Consumer;
import app.functions.Function;
import app.functions.Predicate;
import app.reactive.Source;
import app.util.FunctionCalls;
import app.jalnerex.currentgame.CurrentGamePlayerView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.jalnerex.JalnerexApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements OnSuccessListener, Predicate, Consumer, Function {
    /**
     * Branch selector read by test, accept and apply; any value not matched by a case falls to
     * that method's default branch, so an unlisted kind still forwards to the callback.
     */
    public final int kind;
    /**
     * Function that receives every forwarded argument; accept and onSuccess null-check it before
     * invoking, while test and apply hand it to FunctionCalls.invokeChecked.
     */
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final boolean test(Object obj) {
        boolean a2;
        switch (this.kind) {
            case 4: {
                int ignored = CurrentGamePlayerView.DEFAULT_VALUE;
                a2 = ((Boolean) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj)).booleanValue();
                return a2;
            }
            case 5: {
                int ignored = CurrentGamePlayerView.DEFAULT_VALUE;
                a2 = ((Boolean) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj)).booleanValue();
                return a2;
            }
            default: {
                int ignored = CurrentGamePlayerView.DEFAULT_VALUE;
                a2 = ((Boolean) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj)).booleanValue();
                return a2;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                int ignored = JalnerexCurrentGameActivity.DEFAULT_ITEM;
                Function1 function12 = this.callback;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            }
            case 8: {
                int ignored = CurrentGamePlayerView.DEFAULT_VALUE;
                Function1 function13 = this.callback;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            }
            case 9: {
                int ignored = CurrentGamePlayerView.DEFAULT_VALUE;
                Function1 function14 = this.callback;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            }
            case 10: {
                Function1 function15 = this.callback;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            }
            case 11: {
                Function1 function16 = this.callback;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            }
            case 13: {
                Function1 function17 = this.callback;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            }
            case 15: {
                int ignored = PlayerEditDialog.NO_VALUE;
                Function1 function18 = this.callback;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            }
            case 16: {
                int ignored = PlayerEditDialog.NO_VALUE;
                Function1 function19 = this.callback;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            }
            case 17: {
                int ignored = SingleLineDialog.NO_VALUE;
                Function1 function110 = this.callback;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            }
            default: {
                int ignored = JalnerexApplication.DEFAULT_INDEX;
                Function1 function111 = this.callback;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object objInvoke;
        switch (this.kind) {
            case 2: {
                objInvoke = (Source) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                return objInvoke;
            }
            case 7: {
                int ignored = CurrentGamePlayerView.DEFAULT_VALUE;
                objInvoke = (Integer) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                return objInvoke;
            }
            case 12: {
                objInvoke = (Source) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                return objInvoke;
            }
            default: {
                objInvoke = (Unit) FunctionCalls.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                return objInvoke;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
