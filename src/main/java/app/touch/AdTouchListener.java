/*
 * Routes touch events to one of three static handlers picked by id, passing the stored receiver,
 * view and event. The handler's result is returned as the onTouch consumed flag.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.r3_2;

import viewtouch.ViewTouchHandler;

public final class AdTouchListener implements View.OnTouchListener {

    /**
     * This is typed as Object because the three targets share no common type, and each branch
     * casts it per touch.
     */
    public final Object receiver;
    // Selects which receiver type the touch is forwarded to.
    public final int id;

    public AdTouchListener(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (id)
        {
            case 0: return InMobiAdActivity.a((InMobiAdActivity)receiver, v, event);
            case 1: return r3_2.a((r3_2)receiver, v, event);
            // Any id other than 0 or 1, including negatives, lands here, so the receiver must then
            // be a ViewTouchHandler.TouchTarget.
            default: return ViewTouchHandler.onTouch((ViewTouchHandler.TouchTarget) receiver, v, event);
        }
    }
}
