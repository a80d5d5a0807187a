/*
 * Bundles a kind code with two captured objects so one class can stand in for many single-method
 * callbacks: a billing error mapper, a purchase-token task, a preference click handler, an execute
 * step, player event dispatch and a debugger activity hook. Each interface method casts b and c to
 * the types it needs, so an instance built with the wrong objects fails with ClassCastException
 * only when that method runs. Only invoke(Object) reads a; every other method behaves the same
 * whatever the kind.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import com.applovin.exoplayer2.an;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.preferences.VanniktechDropDownPreference;
import com.vanniktech.ui.ActionBottomSheets;
import com.vanniktech.ui.ContextUtils;

import app.ui.AppContextKt;

import fe.e_2;

import k6.s_2;

import app.ads3.y8_2;

import purchases.PurchaseResponse;
import purchases.PurchasedItem;

import app.ui2.BaseActivity;
import app.ui2.BottomSheetLayout;

// Shared callback; the kind in a selects what invoke does.
public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.impl.sdk.utils.b_2.a_2, y8_2.a_2, g5.b_2.a_2, l7.o_2.a_2, e_2, Preference.d_2, ae.o_2 {
    /**
     * Kind code; only the switch in invoke(Object) reads it.
     */
    public final int a;
    /**
     * Captured target, cast to a different type by each method.
     */
    public final Object b;
    public final Object c;

    public c_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    /**
     * Maps an acknowledge failure to a value: it logs under the "InAppPurchase" tag with the
     * product id and returns PURCHASED, so the error is absorbed and the caller still sees the
     * purchase as purchased.
     */
    @Override
    public final Object apply(Object value) {
        BillingCache billingCache = (BillingCache) this.b;
        PurchaseResponse purchaseResponse = (PurchaseResponse) this.c;
        Throwable throwable = (Throwable) value;
        lf.k_2.e(billingCache, "this$0");
        lf.k_2.e(purchaseResponse, "$purchaseResponse");
        lf.k_2.e(throwable, "it");
        AppContextKt.getDependencies(billingCache.application).getLogger().log("InAppPurchase", androidx.activity.i_2.i(new StringBuilder("Acknowledging "), purchaseResponse.productId, " failed"), throwable);
        return Billing.PurchaseState.PURCHASED;
    }

    /**
     * Reads the purchase token and, when present, copies it into field a of a new e3.e_2 and hands
     * that to client.b together with a d0.b_2 built from the emitter and 11.
     */
    @Override
    public final void c(oe.a_2.a_3 emitter) {
        e3.a_2 client = (e3.a_2) this.b;
        PurchasedItem purchased = (PurchasedItem) this.c;
        lf.k_2.e(client, "$client");
        lf.k_2.e(purchased, "$purchased");
        String purchaseToken = purchased.getPurchaseToken();
        if (purchaseToken != null) {
            e3.e_2 params = new e3.e_2(0);
            params.a = purchaseToken;
            client.b(new d0.b_2(emitter, 11), params);
        } else {
            throw new IllegalArgumentException("Purchase token must be set");
        }
    }

    /**
     * Shows an action bottom sheet on the host activity, titled with the preference's h text,
     * listing H(), with the preference itself passed as the listener and a vertical layout; I() is
     * called before the sheet is built.
     */
    @Override
    public final void e(Preference preference) {
        Context context = (Context) this.b;
        VanniktechDropDownPreference vanniktechDropDownPreference = (VanniktechDropDownPreference) this.c;
        lf.k_2.e(context, "$context");
        lf.k_2.e(vanniktechDropDownPreference, "this$0");
        BaseActivity hostActivity = ContextUtils.requireHostActivity(context);
        String title = vanniktechDropDownPreference.h.toString();
        vanniktechDropDownPreference.I();
        ActionBottomSheets.show(hostActivity, title, vanniktechDropDownPreference.H(), vanniktechDropDownPreference, BottomSheetLayout.VERTICAL);
    }

    /**
     * Hands the captured events to uploader.c.E and returns null to satisfy the Object result.
     */
    @Override
    public final Object execute() {
        e5.i_2 uploader = (e5.i_2) this.b;
        Iterable events = (Iterable) this.c;
        uploader.c.E(events);
        return null;
    }

    /**
     * Forwards b, c, the callback and the flags to a_2.N unchanged.
     */
    @Override
    public final void invoke(Object callback, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.N((a_2) this.b, (an) this.c, (b_2) callback, flags);
    }

    /**
     * The created activity is cast to MaxDebuggerAdUnitWaterfallsListActivity, so any other
     * activity type throws ClassCastException here.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.b, (com.applovin.impl.sdk.n_2) this.c, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    /**
     * Kinds 0, 2, 3 and 4 pass b as an event time and c under a kind-specific type to a static a_2
     * method; kinds 8 to 11 ignore b and c and call no-argument methods on the callback.
     */
    @Override
    public final void invoke(Object callback) {
        int kind = this.a;
        Object argument = this.c;
        Object target = this.b;
        switch (kind) {
            case 0:
                a_2.L((b_2.a_2) target, (Exception) argument, (b_2) callback);
                return;
            case 1:
            case 5:
            case 6:
            case 7:
            // Kinds 1, 5, 6, 7 and any unlisted kind share this branch, so for example kind 12
            // also casts b to k5.b_2.a_2 and c to s_2 and calls r0.
            default: {
                k5.b_2.a_2 listener = (k5.b_2.a_2) target;
                s_2 session = (s_2) argument;
                ((k5.b_2) callback).r0(listener, session);
                return;
            }
            case 2:
                a_2.c((b_2.a_2) target, (String) argument, (b_2) callback);
                return;
            case 3:
                a_2.w((b_2.a_2) target, (com.applovin.exoplayer2.m.o_2) argument, (b_2) callback);
                return;
            case 4:
                a_2.t((b_2.a_2) target, (com.applovin.exoplayer2.c.e_2) argument, (b_2) callback);
                return;
            case 8:
                ((k5.b_2) callback).X();
                return;
            case 9:
                ((k5.b_2) callback).E0();
                return;
            // Kind 10 calls e0 and then J on the same listener, in that order.
            case 10: {
                k5.b_2 listener = (k5.b_2) callback;
                listener.e0();
                listener.J();
                return;
            }
            case 11:
                ((k5.b_2) callback).u0();
                return;
        }
    }
}
