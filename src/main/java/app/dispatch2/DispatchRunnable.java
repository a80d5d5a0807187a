/*
 * Holds a deferred call: the constructor stores three untyped arguments plus an int selector, and
 * run() switches on the selector, casts the arguments to the types its branch needs and performs
 * that single call. Most branches forward straight to one static method; cases 11 and 12 instead
 * read a field of the first argument and call methods on it. Selectors 0 to 13 have cases and any
 * other value runs the default branch, so a caller must pair each selector with arguments of the
 * matching types or run() fails with a ClassCastException.
 */
package app.dispatch2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import b9.r0_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.e6_2;
import com.inmobi.media.id_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import j5.i0_2;
import j5.q0_2;

import java.util.Map;

import l7.j0_2;

import org.json.JSONObject;

/**
 * Runs one of several captured actions, selected by {@code kind}, on the three stored arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it is fixed at construction, so repeated runs make the same
     * call.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The selector comes after the three arguments; each branch decides which slot must hold which
     * type.
     */
    public DispatchRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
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

                // Passes each captured value with its name label to lf.k_2.e, then calls query.e()
                // before the branch ends by throwing, so it needs no break.
                lf.k_2.e(this$0, "this$0");
                lf.k_2.e(query, "$query");
                lf.k_2.e(queryInterceptorProgram, "$queryInterceptorProgram");
                query.e();
                throw null;
            }

            case 1:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) firstArg,
                        (com.applovin.exoplayer2.h.q_2) secondArg, (com.applovin.exoplayer2.h.m_2) thirdArg);
                break;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2.i((com.applovin.exoplayer2.m.n_2.a_2) firstArg,
                        (com.applovin.exoplayer2.v_2) secondArg, (com.applovin.exoplayer2.c.h_2) thirdArg);
                break;
            case 3:
                com.applovin.impl.adview.d_2.b((com.applovin.impl.sdk.network.i_2) firstArg, (AppLovinPostbackListener) secondArg, (com.applovin.impl.sdk.n_2) thirdArg);
                break;
            case 4:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) firstArg, (MaxAdapterResponseParameters) secondArg, (Activity) thirdArg);
                break;
            case 5:
                com.applovin.impl.privacy.a.c_2.f((com.applovin.impl.privacy.a.c_2) firstArg, (Activity) secondArg, (com.applovin.impl.privacy.a.c_2.a_2) thirdArg);
                break;
            case 6:
                com.applovin.impl.sdk.a.b_2.a((com.applovin.impl.sdk.a.b_2) firstArg, (String) secondArg, (Runnable) thirdArg);
                break;
            case 7:
                com.applovin.impl.sdk.b.b_2.e((com.applovin.impl.sdk.b.b_2) firstArg, (com.applovin.impl.sdk.ad.e_2) secondArg, (Runnable) thirdArg);
                break;
            case 8:
                com.applovin.impl.sdk.utils.l_2.f((com.applovin.impl.sdk.n_2) firstArg, (Bitmap) secondArg, (ImageView) thirdArg);
                break;
            case 9:
                com.applovin.impl.sdk.utils.m_2.z((MaxAdReviewListener) firstArg, (String) secondArg, (MaxAd) thirdArg);
                break;
            case 10:
                // Generic types are erased, so this cast checks only that thirdArg is a Map; its
                // key and value types are not checked here.
                com.applovin.impl.sdk.utils.m_2.w((AppLovinAdRewardListener) firstArg, (AppLovinAd) secondArg, (Map<String, String>) thirdArg);
                break;
            case 11: {
                q0_2 requestedExecution = (q0_2) firstArg;
                b9.u_2.a_2 metadata = (b9.u_2.a_2) secondArg;
                k6.v_2.b_2 userCookies = (k6.v_2.b_2) thirdArg;

                // Converts the metadata with e() first and passes that result, not the metadata
                // itself, with the cookies to F on requestedExecution.c.
                r0_2 r0Data = metadata.e();
                requestedExecution.c.F(r0Data, userCookies);
            } break;

            case 12: {
                m7.l_2.a_2 requestedExecution = (m7.l_2.a_2) firstArg;
                i0_2 inputArguments = (i0_2) secondArg;
                n5.i_2 destinationInfo = (n5.i_2) thirdArg;

                // getClass() throws NullPointerException on a null reference, so a missing
                // requestedExecution is caught here before its field b is read.
                requestedExecution.getClass();
                int uri = j0_2.a;

                m7.l_2 l = requestedExecution.b;
                // x() runs on the target before u(...) receives the input arguments and
                // destination info; the two calls keep this order.
                l.x();
                l.u(inputArguments, destinationInfo);
            } break;

            case 13:
                com.inmobi.media.e6_2.d((e6_2) firstArg, (String) secondArg, (String) thirdArg);
                break;
            default:
                // Runs for every selector outside 0 to 13; the third slot must hold an Error or
                // null, not any other Throwable, or the cast fails.
                com.inmobi.media.id_2.b((InMobiUnifiedIdInterface) firstArg, (JSONObject) secondArg, (Error) thirdArg);
        }
    }
}
