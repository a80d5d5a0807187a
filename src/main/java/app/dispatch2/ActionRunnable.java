/*
 * Defers one call until run(): the constructors store three untyped arguments and an int selector,
 * and run() switches on the selector, casts each argument to the type that branch expects and
 * makes one call with them. Types are not checked when the object is built, so a mismatch only
 * shows up in run() as a ClassCastException. All four fields are final, so an instance repeats the
 * same call every time it is run.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.c6_2;
import com.inmobi.media.eb_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.n8_2;
import com.inmobi.media.v8_2;
import com.vungle.ads.internal.load.d_2$a;

import j5.i0_2;

import java.util.List;

import l7.j0_2;

/**
 * Runs one of several captured actions, selected by {@code kind}, on the three stored arguments.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 13 each have a case, and every other value, including the
     * 14 set by the second constructor, falls to default.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Takes the selector last, after the three arguments whose required types depend on it.
     */
    public ActionRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                p_2 this$0 = (p_2) firstArg;
                String sql = (String) secondArg;
                List<? extends Object> inputArguments = (List<? extends Object>) thirdArg;

                // Each captured value is passed with its name label to lf.k_2.e before anything
                // else in this branch, which ends by throwing and so has no break.
                lf.k_2.e(this$0, "this$0");
                lf.k_2.e(sql, "$sql");
                lf.k_2.e(inputArguments, "$inputArguments");
                throw null;
            }

            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) firstArg,
                        (com.applovin.exoplayer2.d.g_2) secondArg, (Exception) thirdArg);
                break;
            case 2:
                com.applovin.impl.mediation.g_2.m((com.applovin.impl.mediation.g_2) firstArg, (String) secondArg, (Runnable) thirdArg);
                break;
            case 3:
                com.applovin.impl.mediation.g_2.d((com.applovin.impl.mediation.g_2) firstArg, (MaxAdapterResponseParameters) secondArg, (Activity) thirdArg);
                break;
            case 4:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) firstArg, (AppLovinError) secondArg, (AppLovinAdLoadListener) thirdArg);
                break;
            case 5:
                com.applovin.impl.sdk.network.f_2.a((com.applovin.impl.sdk.network.f_2) firstArg, (com.applovin.impl.sdk.network.h_2) secondArg, (AppLovinPostbackListener) thirdArg);
                break;
            case 6:
                com.applovin.impl.sdk.u_2.b((com.applovin.impl.sdk.u_2) firstArg, (Long) secondArg, thirdArg);
                break;
            case 7: {
                l5.j_2.a_2 requestedExecution = (l5.j_2.a_2) firstArg;
                i0_2 inputArguments = (i0_2) secondArg;
                n5.i_2 destinationInfo = (n5.i_2) thirdArg;

                // getClass() on a null reference throws NullPointerException, so a missing
                // requestedExecution fails here before its field b is read.
                requestedExecution.getClass();
                int uri = j0_2.a;

                // The work goes to the object held in requestedExecution.b: c() is called first,
                // then k(...) with the input arguments and destination info, in that order.
                l5.j_2 l = requestedExecution.b;
                l.c();
                l.k(inputArguments, destinationInfo);
            } break;

            case 8: {
                com.google.android.exoplayer2.drm.e_2.a_2 this$0 = (com.google.android.exoplayer2.drm.e_2.a_2) firstArg;
                com.google.android.exoplayer2.drm.e_2 downloader = (com.google.android.exoplayer2.drm.e_2) secondArg;
                Exception e = (Exception) thirdArg;
                // firstArg supplies two of the three arguments through its fields a and b; the
                // Exception from thirdArg is passed last.
                downloader.O(this$0.a, this$0.b, e);
            } break;

            case 9: {
                n9.f_2 this$0 = (n9.f_2) firstArg;
                Runnable runnable = (Runnable) secondArg;
                n9.g_2.b_2 delayActionData = (n9.g_2.b_2) thirdArg;

                // Null-checks this$0, then wraps the runnable and delay data in an f1.b_2 built
                // with tag 23 and hands that wrapper, not the raw runnable, to the executor in
                // this$0.a.
                this$0.getClass();
                f1.b_2 runnableExecutionFailure = new f1.b_2(23, runnable, delayActionData);
                this$0.a.execute(runnableExecutionFailure);
            } break;

            case 10:
                c6_2.a((c6_2) firstArg, (eb_2) secondArg, (Context) thirdArg);
                break;
            case 11:
                h2_2.b_2.a((f2_2) firstArg, (h2_2.b_2) secondArg, (Handler) thirdArg);
                break;
            case 12:
                n8_2.a((n8_2) firstArg, (v8_2) secondArg, (ViewGroup) thirdArg);
                break;
            case 13:
                d_2$a.a((com.vungle.ads.internal.load.d_2) firstArg, (ud.k_2) secondArg, (com.vungle.ads.internal.network.d_2) thirdArg);
                break;
            default:
                // Reached for kind 14 from the second constructor and for any unlisted value;
                // secondArg, the String, goes first in the call, ahead of firstArg.
                com.vungle.ads.internal.util.g_2.a((String) secondArg, (com.vungle.ads.internal.util.g_2) firstArg, (kf.l_2) thirdArg);
        }
    }


    /**
     * Sets kind to 14 so run() takes the default branch, storing task in secondArg and this$0 in
     * firstArg to match the slots that branch casts.
     */
    public ActionRunnable(String task, com.vungle.ads.internal.util.g_2 this$0, kf.l_2 function) {
        kind = 14;
        secondArg = task;
        firstArg = this$0;
        thirdArg = function;
    }
}
