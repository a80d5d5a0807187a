/*
 * Runnable that runs a stored no-argument function in one of two ways, chosen by type. Type 0
 * passes action to Intrinsics.e and then calls action.invoke directly, and any other type hands
 * action to c0_2.a.
 */
package app.ads3;

import kf.Function0;
import lf.Intrinsics;

public final class InvokeRunnable implements Runnable {
    public final int type;
    public final Function0 action;

    public InvokeRunnable(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        int type = this.type;
        Function0 action = this.action;
        switch (type) {
            case 0:
                Intrinsics.e(action, "$tmp0");
                action.invoke();
                return;
            default:
                com.inmobi.media.c0_2.a(action);
                return;
        }
    }
}
