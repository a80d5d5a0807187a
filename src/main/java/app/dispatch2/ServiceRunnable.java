/*
 * Wraps a call for later execution: the constructor stores three untyped arguments with an int
 * selector, and run() switches on the selector, casts the arguments and makes the call that branch
 * names. Selectors 0 to 11 have cases and any other value goes to default. Most branches forward
 * to one static method; case 9 instead calls a Callable that yields a Task and routes its outcome
 * into a TaskCompletionSource, reporting a synchronous failure through setException.
 */
package app.dispatch2;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.mc_2;
import com.inmobi.media.oc_2;
import com.vungle.ads.internal.load.d_2$a;

import j5.x0_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import s9.s0_2;

/**
 * Runs one of several captured actions, selected by {@code kind}, on the three stored arguments.
 */
public final class ServiceRunnable implements Runnable {
    /**
     * Picks the branch run() takes; any value below 0 or above 11 reaches default.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The argument slots are typed by the branch chosen by kind, which is passed last.
     */
    public ServiceRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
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
                y1.e_2 query = (y1.e_2) secondArg;
                q_2 queryInterceptorProgram = (q_2) thirdArg;

                // Each captured value goes to lf.k_2.e with its name label, then query.e() is
                // called and the branch ends by throwing, so no break follows.
                lf.k_2.e(this$0, "this$0");
                lf.k_2.e(query, "$query");
                lf.k_2.e(queryInterceptorProgram, "$queryInterceptorProgram");

                query.e();
                throw null;
            }

            case 1:
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) firstArg,
                        (com.applovin.exoplayer2.v_2) secondArg, (com.applovin.exoplayer2.c.h_2) thirdArg);
                break;
            case 2:
                com.applovin.impl.mediation.g_2.q((com.applovin.impl.mediation.g_2) firstArg, (MaxAdapterResponseParameters) secondArg, (Activity) thirdArg);
                break;
            case 3:
                // Slots are crossed here: the ad must be in thirdArg and the load listener in
                // secondArg, though the call takes the ad before the listener.
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) firstArg, (AppLovinAd) thirdArg, (AppLovinAdLoadListener) secondArg);
                break;
            case 4:
                com.applovin.impl.sdk.a.b_2.g((com.applovin.impl.sdk.a.b_2) firstArg, (View) secondArg, (List) thirdArg);
                break;
            case 5:
                com.applovin.impl.sdk.m_2.d((com.applovin.impl.sdk.m_2) firstArg, (AppLovinUserService.OnConsentDialogDismissListener) secondArg, (Activity) thirdArg);
                break;
            case 6:
                com.applovin.impl.sdk.utils.m_2.y((AppLovinAdViewEventListener) firstArg, (AppLovinAd) secondArg, (AppLovinAdView) thirdArg);
                break;
            case 7: {
                x0_2.a_2 requestedExecution = (x0_2.a_2) firstArg;
                Pair cachedAdDataPair = (Pair) secondArg;
                k6.s_2 sendingData = (k6.s_2) thirdArg;

                // The pair's second element is cast and null-checked with getClass(); its first
                // must be a non-null Integer because intValue() unboxes it, so Pair(3, b) passes 3
                // as the int argument to W.
                k6.v_2.b_2 second = (k6.v_2.b_2) cachedAdDataPair.second;
                second.getClass();
                requestedExecution.this$0.h.W(((Integer) cachedAdDataPair.first).intValue(), second, sendingData);
            } break;

            case 8: {
                n9.f_2 this$0 = (n9.f_2) firstArg;
                Runnable runnable = (Runnable) secondArg;
                n9.g_2.b_2 delayActionData = (n9.g_2.b_2) thirdArg;

                // Null-checks this$0, then wraps the runnable and delay data in an l_2 built with
                // tag 25 and submits that wrapper to the executor in this$0.a.
                this$0.getClass();
                l_2 runnableExecutionFailure = new l_2(25, runnable, delayActionData);
                this$0.a.execute(runnableExecutionFailure);
            } break;

            case 9: {
                Callable<Task<Object>> execution = (Callable<Task<Object>>) firstArg;
                Executor executor = (Executor) secondArg;
                TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource<Object>) thirdArg;

                ExecutorService executorService = s0_2.a;
                try {
                    // When call() returns a Task, the continuation built with taskCompletionSource
                    // and tag 15 is attached to run on the given executor.
                    execution.call().continueWith(executor, new com.applovin.exoplayer2.a.w_2(taskCompletionSource, 15));
                } catch (Exception e) {
                    // Any Exception from this step, including a NullPointerException when call()
                    // returns null so continueWith has no target, completes the source with that
                    // exception instead of escaping run().
                    taskCompletionSource.setException(e);
                }
            } break;

            case 10:
                mc_2.b((String) firstArg, (Map<String, String>) secondArg, (oc_2) thirdArg);
                break;
            case 11:
                com.vungle.ads.internal.downloader.b_2.a((com.vungle.ads.internal.downloader.b_2) firstArg,
                        (com.vungle.ads.internal.downloader.c_2) secondArg, (com.vungle.ads.internal.downloader.a_2) thirdArg);
                break;
            default:
                // Default branch for any selector other than 0 to 11; the Throwable must be in
                // secondArg and the ud.k_2 in thirdArg.
                d_2$a.b((com.vungle.ads.internal.load.d_2) firstArg, (Throwable) secondArg, (ud.k_2) thirdArg);
        }
    }
}
