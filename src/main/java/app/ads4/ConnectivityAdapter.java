/*
 * Picks a connectivity strategy from a JSON config and forwards connection updates to the
 * controller. The constructor stores the chosen strategy in the inherited field a. Each overridden
 * callback passes its update on only while controller.h is true, so updates that arrive while it
 * is false are dropped.
 */
package app.ads4;

import android.content.Context;

import com.ironsource.c5_2;
import com.ironsource.i2_2;
import com.ironsource.k0_2;
import com.ironsource.q9_2;
import com.ironsource.sdk.controller.t_2;
import com.ironsource.sdk.service.Connectivity.BroadcastReceiverStrategy;
import com.ironsource.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectivityAdapter extends i2_2 {
    public final t_2 controller;

    public ConnectivityAdapter(t_2 controller, JSONObject config, Context context) {
        this.controller= controller;

            // A connectivityStrategy of 1 forces BroadcastReceiverStrategy, and so does k0_2.c
            // returning false for ACCESS_NETWORK_STATE. Only when neither holds is q9_2 used.
            // optInt returns 0 for a missing key, so the config {} gives q9_2 when k0_2.c returns
            // true.
            c5_2 strategy= config.optInt("connectivityStrategy") == 1
                    ? new BroadcastReceiverStrategy(this) : !k0_2.c(context, "android.permission.ACCESS_NETWORK_STATE")
                    ? new BroadcastReceiverStrategy(this) : new q9_2(this);

            a =strategy;
            Logger.i("i2", "created ConnectivityAdapter with strategy " + strategy.getClass().getSimpleName());
    }

    @Override
    public void a() {
        // This callback takes no argument, so it always sends the fixed type "none" through
        // controller.m.
        t_2 controller = this.controller;
        if (controller.h) {
            controller.m("none");
        }
    }

    @Override
    public void b(String str, JSONObject jSONObject) {
        if (jSONObject != null) {
            t_2 controller = this.controller;
            if (controller.h) {
                try {
                    // The connection type is written into the caller's own object before it is
                    // forwarded, so that object is changed in place. A JSONException is printed
                    // and the update is not sent.
                    jSONObject.put("connectionType", str);
                    controller.e(jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void a(String str, JSONObject jSONObject) {
        t_2 controller = this.controller;
        if (controller.h) {
            controller.m(str);
        }
    }
}
