/*
 * Bundles a kind with a target and an argument to serve several callbacks. apply turns a consume
 * failure into a logged PURCHASED result; e handles two preference clicks, opening the locale
 * screen for kind 8 and the reminder time picker otherwise; execute either queries uploader.c.F0
 * or records counts per key; invoke dispatches player events. The kind is read by e, execute and
 * invoke, and each method casts b and c to its own types.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.preference.Preference;

import com.applovin.exoplayer2.am;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.languages.LanguagesPreference;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.preferences.ReminderTimePreference;
import com.vanniktech.ui.ContextUtils;

import app.ui.AppContextKt;

import fe.e_2;

import j5.a1_2;

import java.util.Map;
import java.util.Set;

import permissions.PermissionRequester;

import purchases.PurchaseResponse;

import rxutils.TextSetter;

import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;
import app.ui2.NavigationMode;

// Shared callback; the kind in a selects what e, execute and invoke do.
public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, g5.b_2.a_2, l7.o_2.a_2, e_2, Preference.d_2 {
    /**
     * Kind code read by e, execute and invoke.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public g0_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    /**
     * Logs the consume failure under "InAppPurchase" with the product id, then returns PURCHASED
     * so the error does not reach the caller.
     */
    @Override
    public final Object apply(Object value) {
        BillingCache billingCache = (BillingCache) this.b;
        PurchaseResponse purchaseResponse = (PurchaseResponse) this.c;
        Throwable throwable = (Throwable) value;
        lf.k_2.e(billingCache, "this$0");
        lf.k_2.e(purchaseResponse, "$purchaseResponse");
        lf.k_2.e(throwable, "it");
        AppContextKt.getDependencies(billingCache.application).getLogger().log("InAppPurchase", androidx.activity.i_2.i(new StringBuilder("Consuming "), purchaseResponse.productId, " failed"), throwable);
        return Billing.PurchaseState.PURCHASED;
    }

    @Override
    public final void e(Preference preference) {
        // Set only on the path where languages is null; it is passed to lf.k_2.k after the switch,
        // and the following throw null means that path never returns normally.
        String uninitializedProperty;
        switch (this.a) {
            case 8:
                Context context = (Context) this.b;
                LanguagesPreference languagesPreference = (LanguagesPreference) this.c;
                lf.k_2.e(context, "$context");
                lf.k_2.e(languagesPreference, "this$0");
                BaseActivity activity = ContextUtils.requireHostActivity(context);
                NavigationMode navigationMode = NavigationMode.NORMALLY;
                // Intent to LocalesActivity with animation type 0; the languages extra is added
                // only if the preference's languages are set.
                Intent intent = new Intent(activity, LocalesActivity.class).putExtra("arg-ui-animation-type", 0);
                lf.k_2.d(intent, "putExtra(...)");
                String languages = languagesPreference.languages;
                // A null languages value leaves the switch through break, so no activity is
                // started and the failure path after the switch runs.
                if (languages != null) {
                    Intent languagesIntent = intent.putExtra("arg-languages", languages);
                    lf.k_2.d(languagesIntent, "putExtra(...)");
                    activity.startActivity(languagesIntent);
                    // The transition is applied after startActivity, using the NORMALLY navigation
                    // mode.
                    ActivityUtils.applyTransition(activity, navigationMode);
                    return;
                }
                uninitializedProperty = "languages";
                break;
            default:
                Context reminderContext = (Context) this.b;
                ReminderTimePreference reminderTimePreference = (ReminderTimePreference) this.c;
                lf.k_2.e(reminderContext, "$context");
                lf.k_2.e(reminderTimePreference, "this$0");
                BaseActivity hostActivity = ContextUtils.requireHostActivity(reminderContext);
                PermissionRequester permissionRequester = PermissionRequester.of(hostActivity);
                // On API 33 and above the permission request runs first, on the scheduler from
                // ce.a_2.a(), and its result goes to an fc.w_2 holding the preference and
                // activity; below 33 the time picker opens at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    ne.k_2 request = permissionRequester.request();
                    ce.b_2 scheduler = ce.a_2.a();
                    je.e_2 disposable = TextSetter.subscribe(new oe.j_2<>(request, scheduler), new fc.w_2(2, reminderTimePreference, hostActivity));
                    // The subscription is stored in the preference's disposables so it is disposed
                    // together with them.
                    TextSetter.add(reminderTimePreference.disposables, disposable);
                    return;
                }
                reminderTimePreference.showTimePicker(hostActivity);
                return;
        }
        lf.k_2.k(uninitializedProperty);
        throw null;
    }

    /**
     * Kind 2 returns uploader.c.F0 for the transport context; every other kind treats c as a map
     * of counts and returns null.
     */
    @Override
    public final Object execute() {
        switch (this.a) {
            case 2: {
                e5.i_2 uploader = (e5.i_2) this.b;
                y4.t_2 transportContext = (y4.t_2) this.c;
                return uploader.c.F0(transportContext);
            }
            default: {
                e5.i_2 uploader = (e5.i_2) this.b;
                Map map = (Map) this.c;
                uploader.getClass();
                // Each entry's Integer value is widened to long and recorded with reason
                // INVALID_PAYLOD and the entry key: {"x": 3} leads to g(3, INVALID_PAYLOD, "x"); a
                // null value would throw NullPointerException on unboxing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    b5.c_2.a_2 reason = b5.c_2.a_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    uploader.i.g(count, reason, key);
                }
                return null;
            }
        }
    }

    /**
     * Kinds 0 and 1 forward b and c to a_2.U and a_2.k, kind 4 passes c as a1_2 to L and kind 5
     * calls Y.
     */
    @Override
    public final void invoke(Object callback) {
        int kind = this.a;
        Object argument = this.c;
        Object target = this.b;
        switch (kind) {
            case 0:
                a_2.U((b_2.a_2) target, (Exception) argument, (b_2) callback);
                return;
            case 1:
                a_2.k((b_2.a_2) target, (am) argument, (b_2) callback);
                return;
            case 2:
            // Kinds 2 and 3 have no case of their own and, like any unlisted kind, call y and then
            // A on the listener.
            default: {
                k5.b_2 listener = (k5.b_2) callback;
                listener.y();
                listener.A();
                return;
            }
            case 4:
                ((k5.b_2) callback).L((a1_2) argument);
                return;
            case 5:
                ((k5.b_2) callback).Y();
                return;
        }
    }
}
