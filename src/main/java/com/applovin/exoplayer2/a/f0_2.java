/*
 * Holds one target and a kind so a single class can serve as billing update listener, extractor
 * factory, execute step, player event dispatcher, display change listener, privacy flow callback
 * and buffer releaser. Only invoke and onDefaultDisplayChanged read a; the other methods cast b
 * straight to the type they need.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s_2;

import billing.RxBilling;

import j5.d1_2;

import java.util.List;

import l.q0_2;

import org.prebid.mobile.rendering.utils.helpers.RefreshTriggered;

// Shared listener; the kind in a selects what invoke and onDefaultDisplayChanged do.
public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, s_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, g5.b_2.a_2, l7.o_2.a_2, j6.b_2.b_3, com.google.android.exoplayer2.source.rtsp.b_2.a_2, n5.h_2.a_2, m7.i_2.b_2.a_2, q0_2.a_2, RefreshTriggered {
    public final int a;
    public final Object b;

    public f0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Wraps the billing result and purchase list into a PurchasesUpdate and passes it to
     * rxBilling.purchaseUpdates.c; the list is passed on as given, including when it is null.
     */
    public final void a(com.android.billingclient.api.a_2 billingResult, List purchaseList) {
        RxBilling rxBilling = (RxBilling) this.b;
        lf.k_2.e(rxBilling, "this$0");
        lf.k_2.e(billingResult, "billingResult");
        RxBilling.PurchasesUpdate update = new RxBilling.PurchasesUpdate(billingResult, purchaseList);
        rxBilling.purchaseUpdates.c(update);
    }

    /**
     * Builds the extractor by passing b, cast to l_2, to u_2.a_2.b.
     */
    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((l_2) this.b);
    }

    @Override
    public final Object execute() {
        return ((f5.c_2) this.b).f();
    }

    /**
     * Kind 0 goes to a_2.h and kind 6 passes b as a List to Q; kinds 1 to 5 and any unlisted kind
     * cast b to m7.m_2 and call b on the callback.
     */
    @Override
    public final void invoke(Object callback) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                a_2.h((b_2.a_2) target, (b_2) callback);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                ((d1_2.b_2) callback).b((m7.m_2) target);
                return;
            case 6:
                ((d1_2.b_2) callback).Q((List) target);
                return;
        }
    }

    /**
     * Kind 3 delegates to m_2.a; every other kind recomputes the refresh period fields of the
     * m7.i_2 held in b.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 3:
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) target, display);
                return;
            default:
                m7.i_2 helper = (m7.i_2) target;
                helper.getClass();
                if (display != null) {
                    // Period in nanoseconds is 1e9 divided by the refresh rate, truncated toward
                    // zero: 60 Hz gives 16,666,666 and 120 Hz gives 8,333,333.
                    long refreshPeriodNanos = (long) (1.0E9d / ((double) display.getRefreshRate()));
                    helper.k = refreshPeriodNanos;
                    // l is 80 percent of the period, multiplied before dividing so integer
                    // division loses little: 16,666,666 * 80 / 100 = 13,333,332.
                    helper.l = (refreshPeriodNanos * 80) / 100;
                    return;
                }
                l7.p_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                // With no display both fields get Long.MIN_VALUE + 1 in place of a measured
                // period, after the warning is logged.
                helper.k = -9223372036854775807L;
                helper.l = -9223372036854775807L;
                return;
        }
    }

    /**
     * Passes b and the flow result to c_2.d.
     */
    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.b, flowResult);
    }

    /**
     * The buffer is cast to i.k_2 before being passed with b to i.c_2.a, so a buffer of another
     * type throws ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.b, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
