/*
 * Shows a long toast reading "key : value" on the Context that controller.j() returns, but only
 * when controller.k() equals h6_2.d_2.MODE_3.a(). For example, key "state" with value "ready"
 * shows "state : ready". In any other mode, running it does nothing.
 */
package app.ads4;

import android.widget.Toast;

import com.ironsource.h6_2;
import com.ironsource.sdk.controller.t_2;

public final class ToastRunnable implements Runnable {
    public final t_2 controller;
    public final String key;
    public final String value;

    public ToastRunnable(t_2 controller, String key, String value) {
        this.controller= controller;
        this.key= key;
        this.value= value;
    }

    @Override
    public void run() {
        t_2 controller= this.controller;
        if (controller.k()== h6_2.d_2.MODE_3.a()) {
            Toast.makeText(controller.j(), key + " : " + value, Toast.LENGTH_LONG).show();
        }
    }
}
