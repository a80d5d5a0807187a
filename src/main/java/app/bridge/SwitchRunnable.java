package app.bridge;

import com.inmobi.media.ed_2;
import com.inmobi.media.o3_2;

/**
 * Runnable that forwards to one of two InMobi media SDK calls, chosen by {@code mode}.
 */
public final class SwitchRunnable implements Runnable {

    public final int mode;

    public SwitchRunnable(final int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only 0 selects ed_2.g(). Every other value, negative ones included, falls through to
        // o3_2.E().
        switch (mode) {
            case 0: {
                ed_2.g();
                break;
            }
            default: {
                o3_2.E();
                break;
            }
        }
    }
}
