/*
 * Implements several unrelated callback interfaces in one class, and each interface method casts
 * the captured b and c to the types that method expects. An instance is therefore usable only
 * through the methods matching what it was built with; any other call throws ClassCastException.
 * The selector a matters only in e and invoke, where it picks a branch, while a, b, c and
 * onFailure ignore it. The paths cover a leaderboard coroutine tied to an emitter's lifetime, an
 * event fanned out to two listeners, a billing query result turned into emissions, two
 * preference-click actions, and reporting a failed rating start.
 */
package com.applovin.exoplayer2.a;

import ae.g_2;

import ag.s_2;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;

import app.ui2.BaseActivity;

import bf.f_2;

import billing.RxBilling;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.an;
import com.google.android.gms.tasks.OnFailureListener;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.preferences.VanniktechSelectionPreference;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity$c;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.dialog.SelectionDialog;
import com.vanniktech.jalnerex.R;

import di.DependenciesKt;

import app.dialog.SelectionDialog2;

import errors.RxBillingException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.jalnerex.ui.JalnerexLeaderboardFilter;

import ne.e_2;

import scopes.ScopeCancellable;

import vf.l1_2;
import vf.p0_2;
import vf.v1_2;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, l7.o_2.a_2, ja.a_2.a_3, Preference.d_2, Preference.c_2, OnFailureListener, ae.h_2 {

    // Selects which of the merged callbacks this instance runs.
    public final int a;
    public final Object b;
    public final Object c;

    public n_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(e_2.a_2 emitter) {
        // b must be the activity and c the filter. The launched JalnerexLeaderboardActivity$c gets
        // both plus the emitter.
        JalnerexLeaderboardActivity this$0 = (JalnerexLeaderboardActivity) this.b;
        JalnerexLeaderboardFilter $filter = (JalnerexLeaderboardFilter) this.c;
        int defaultIndex = JalnerexLeaderboardActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($filter, "$filter");
        l1_2 job = new v1_2(null);
        cg.c_2 dispatcher = p0_2.a;
        f_2 context = job.P(s_2.a);
        // A new job is made on every call, so each subscription gets its own scope, and cancelling
        // one leaves the others running.
        ag.f_2 scope = new ag.f_2(context);
        vf.e_2.c(scope, null, new JalnerexLeaderboardActivity$c(this$0, $filter, emitter, null), 3);
        // Cancels the coroutine scope once the emitter is disposed.
        ScopeCancellable cancellable = new ScopeCancellable(scope);
        ge.c_2.g(emitter, new ge.a_2(cancellable));
    }

    @Override
    public final void b(ja.b_2 event) {
        // Delivers the same event to first and then to second. If first throws, second is not
        // called.
        ja.a_2.a_3 first = (ja.a_2.a_3) this.b;
        ja.a_2.a_3 second = (ja.a_2.a_3) this.c;
        first.b(event);
        second.b(event);
    }

    public final void c(com.android.billingclient.api.a_2 billingResult, List list) {
        Function1 converter = (Function1) this.b;
        g_2 emitter = (g_2) this.c;
        Intrinsics.checkNotNullParameter(converter, "$converter");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is treated as success. Any other code turns into an error on the emitter
        // and the stream does not complete.
        if (billingResult.a == 0) {
            Collection purchases = (Collection) list;
            // A null or empty list skips emission but still reaches completion, so the subscriber
            // sees an empty stream rather than an error.
            if (purchases != null && !purchases.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // converter maps one Purchase to zero or more items, each emitted in order.
                    // For example, two purchases converting to two items and one item give three
                    // emissions.
                    for (Object item : (Iterable) converter.invoke((Purchase) iterator.next())) {
                        ((e_2.a_2) emitter).f(item);
                    }
                }
            }
            e_2.a_2 observer = (e_2.a_2) emitter;
            // Completion runs only when observer.b() is false. ge.c_2.a(observer) sits in finally
            // so it still runs if onComplete throws.
            if (!observer.b()) {
                try {
                    observer.a.onComplete();
                } finally {
                    ge.c_2.a(observer);
                }
            }
        } else {
            int responseCode = billingResult.a;
            String message = billingResult.b;
            Intrinsics.checkNotNullExpressionValue(message, "getDebugMessage(...)");
            // The error carries the debug message, a fixed description and the numeric response
            // code, so callers can tell failures apart by code.
            RxBillingException exception = new RxBillingException(message, "Error during purchases querying", responseCode);
            ((e_2.a_2) emitter).c(exception);
        }
    }

    @Override
    public final void e(Preference it) {
        // Selector 11 runs the support-me product flow and any other value opens the selection
        // dialog. b and c swap roles between the branches: b is the preference in case 11 but the
        // context in the default.
        int i = this.a;
        Object obj = this.c;
        Object obj2 = this.b;
        switch (i) {
            case 11:
                SupportMePreference this$0 = (SupportMePreference) obj2;
                BaseActivity $activity = (BaseActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($activity, "$activity");
                RxBilling rxBilling = this$0.rxBilling;
                // rxBilling is assigned after construction. Reading it before that throws rather
                // than continuing with null.
                if (rxBilling == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rxBilling");
                    throw null;
                }
                // Queries three fixed product ids, wraps the result in ne.c0_2, maps it with
                // a3.a_2, and switches delivery to the scheduler from ce.a_2.a().
                ne.x_2 productsObservable = rxBilling.queryProducts("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out");
                he.b_2.c(16, "capacityHint");
                ne.c0_2 productList = new ne.c0_2<>(productsObservable);
                a3.a_2 mapper = new a3.a_2();
                oe.k_2 map = new oe.k_2<>(productList, mapper);
                ce.b_2 mainThreadScheduler = ce.a_2.a();
                ae.l_2 observeOnMainThread = new oe.j_2<>(map, mainThreadScheduler);
                // Success goes to fc.w_2, bound to the activity and preference. Errors go to
                // fc.u_2, bound to the preference. Each is wrapped again with its own selector
                // before reaching the disposer.
                fc.w_2 doSupportMeClick = new fc.w_2(1, $activity, this$0);
                fc.p_2 onSuccess = new fc.p_2(4, doSupportMeClick);
                fc.u_2 onErrorAction = new fc.u_2(this$0, 1);
                fc.r_2 onError = new fc.r_2(5, onErrorAction);
                je.e_2 disposer = new je.e_2<>(onSuccess, onError);
                observeOnMainThread.b(disposer);
                // Adding the disposer to compositeDisposable lets this subscription be dropped
                // together with the preference's other subscriptions.
                ah.f_2.S(this$0.compositeDisposable, disposer);
                return;
            default:
                Context $context = (Context) obj2;
                VanniktechSelectionPreference this$02 = (VanniktechSelectionPreference) obj;
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The dialog attaches to the fragment manager of the host activity found from the
                // context, and its button labels come from that activity's resources.
                BaseActivity activity = ContextUtils.requireHostActivity($context);
                String title = this$02.h.toString();
                ye.u_2 options = this$02.options;
                String saveText = activity.getString(R.string.save);
                Intrinsics.checkNotNullExpressionValue(saveText, "getString(...)");
                String cancelText = activity.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                SelectionDialog dialog = new SelectionDialog(title, options, saveText, cancelText);
                SelectionDialog2 fragment = new SelectionDialog2();
                fragment.show(activity.getSupportFragmentManager(), "SelectionEditTextDialog");
                fragment.listener = this$02;
                // SelectionDialog is stored as a Parcelable under the key arg-selection-dialog.
                // The Bundle capacity of 1 fits this single entry.
                Bundle arguments = new Bundle(1);
                arguments.putParcelable("arg-selection-dialog", dialog);
                fragment.setArguments(arguments);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Selectors 0 to 4 pass b, c and the listener to a different static on a_2, each casting c
        // to its own type. Selectors 5 to 8 and the default call one no-argument method on the
        // listener and ignore b and c.
        switch (this.a) {
            case 0:
                a_2.v((b_2.a_2) this.b, (an.a_2) this.c, (b_2) obj);
                return;
            case 1:
                a_2.H((b_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) obj);
                return;
            case 2:
                a_2.p((b_2.a_2) this.b, (Exception) this.c, (b_2) obj);
                return;
            case 3:
                a_2.F((b_2.a_2) this.b, (String) this.c, (b_2) obj);
                return;
            case 4:
                a_2.d0((b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c, (b_2) obj);
                return;
            case 5:
                ((k5.b_2) obj).B0();
                return;
            case 6:
                k5.b_2 listener = (k5.b_2) obj;
                listener.J();
                return;
            case 7:
                ((k5.b_2) obj).z0();
                return;
            case 8:
                ((k5.b_2) obj).P();
                return;
            // Catches every value outside 0 to 8, including negatives, and calls K.
            default:
                ((k5.b_2) obj).K();
                return;
        }
    }

    @Override
    public final void onFailure(Exception it) {
        // The failure is reported under the tag Rating with the message Failed to start, and this
        // happens whether or not a handler was given.
        BaseActivity $activity = (BaseActivity) this.b;
        Function0 finishedHandler = (Function0) this.c;
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter(it, "it");
        DependenciesKt.dependencies($activity).errorReporter().report("Rating", "Failed to start", it);
        // finishedHandler is optional, so the handler runs only when a non-null one was captured.
        if (finishedHandler != null) {
            finishedHandler.invoke();
        }
    }
}
