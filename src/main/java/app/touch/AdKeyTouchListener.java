/*
 * Forwards a view's touch events to a static handler chosen by id. Id 0 goes to InMobiAdActivity.c
 * and any other id goes to r3_2.b, each getting the stored receiver, the view and the event.
 */
package app.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.r3_2;

public final class AdKeyTouchListener implements View.OnTouchListener {

    public final KeyEvent.Callback receiver;
    // Selects which receiver type the touch is forwarded to.
    public final int id;

    public AdKeyTouchListener(KeyEvent.Callback receiver, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (id)
        {
            // The receiver must match the id's type, because a mismatch throws ClassCastException
            // on the first touch rather than at construction.
            case 0: return InMobiAdActivity.c((InMobiAdActivity)receiver, v, event);
            default: return r3_2.b((r3_2)receiver, v, event);
        }
    }
}
