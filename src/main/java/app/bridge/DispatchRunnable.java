/*
 * Packs a deferred call to one of several SDK routines into a Runnable, so it can be posted or
 * scheduled and run later. The constructor stores the target object and a type selector. run()
 * switches on the type, casts the target to the class that selector expects and calls that class's
 * static routine with it; for types 5 to 7 it works on the target inline instead. Type and target
 * must agree: a mismatched pair fails with ClassCastException only when run() executes, not at
 * construction.
 */
package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.inmobi.media.h2_2$b_2$a;
import com.inmobi.media.l6_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.v7_2;
import com.inmobi.media.x5_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.o9_2;
import com.ironsource.xb_2;
import com.vanniktech.ui.EditText;
import com.vungle.ads.internal.util.a_2;
import com.vungle.ads.q0_2$b;
import com.vungle.ads.q_2$a;
import com.vungle.ads.y_2;
import com.vungle.ads.y_2$a;

import binding.SuiteBinding;

import app.dialog.PlayerEditDialog;

import lf.k_2;

/**
 * Runnable that dispatches to one of several SDK callbacks, chosen by {@code type},
 * passing the stored target.
 */
public final class DispatchRunnable implements Runnable {

    /** Selects which callback runs. */
    public final int type;

    /** Argument for the selected callback; cast in run(). */
    public final Object target;

    /**
     * Both fields are final, so a given runnable performs the same call on the same object each
     * time it runs.
     */
    public DispatchRunnable(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                h2_2$b_2$a.a((WebView) target);
                break;
            }
            case 1: {
                l6_2.a((l6_2) target);
                break;
            }
            case 2: {
                m1_2.e((m1_2) target);
                break;
            }
            case 3: {
                v7_2.d((v7_2) target);
                break;
            }
            case 4: {
                x5_2.a((x5_2) target);
                break;
            }
            case 5: {
                o9_2 controller = (o9_2) target;
                k_2.e(controller, "this$0");
                controller.F();
                break;
            }
            case 6: {
                // Empty the test suite view and detach it from the activity's container.
                xb_2 suite = (xb_2) target;
                k_2.e(suite, "this$0");
                ViewGroup viewGroup = suite.c;
                // c may already be null, for example after an earlier run of this case cleared it,
                // in which case emptying is skipped.
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                // If no activity comes back here, the view is only emptied, not detached from a
                // container.
                TestSuiteActivity testSuiteActivity = suite.a.get();
                if (testSuiteActivity != null) {
                    ViewGroup container = testSuiteActivity.getContainer();
                    if (container != null) {
                        // This must happen before c is cleared below; otherwise removeView would
                        // be handed null instead of the suite's view.
                        container.removeView(suite.c);
                    }
                }
                // Dropping the reference means a repeated run of type 6 finds c null and skips the
                // emptying.
                suite.c = null;
                break;
            }
            case 7: {
                SuiteBinding suiteBinding = (SuiteBinding) target;
                int noValue = PlayerEditDialog.NO_VALUE;
                k_2.e(suiteBinding, "$binding");
                View editText = (EditText) suiteBinding.editText;
                k_2.d(editText, "editText");
                // Posting defers the type 5 TaskRunnable to the edit text's message queue, so it
                // runs later on the UI thread instead of inside this run().
                editText.post(new TaskRunnable(editText, 5));
                break;
            }
            case 8: {
                q_2$a.e((com.vungle.ads.q_2) target);
                break;
            }
            case 9: {
                y_2$a.e((y_2) target);
                break;
            }
            case 10: {
                q0_2$b.f((com.vungle.ads.q0_2) target);
                break;
            }
            case 11: {
                com.vungle.ads.internal.presenter.e_2.d((com.vungle.ads.internal.presenter.e_2) target);
                break;
            }
            // Every type outside 0..11, including negative values, ends up here and has its target
            // cast to a_2.
            default: {
                a_2.a((a_2) target);
                break;
            }
        }
    }
}
