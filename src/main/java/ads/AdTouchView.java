/*
 * Turns touches on an ad's input view into messages for the ad container's module, each saying a
 * touch began, moved, ended or was cancelled. Each message carries the view id, session id,
 * container id and the touch point in both view and container coordinates. containerX and
 * containerY translate view coordinates into container ones. adContainer must be set before
 * touches arrive, since every message reads its id and moduleId. isTargetOf lets callers check
 * whether an incoming message is meant for this view.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint({"AppCompatCustomView"})
public final class AdTouchView extends EditText {
    public int viewId;
    public int containerX;
    public int containerY;
    public int width;
    public int height;
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
    public int alignment;
    public String adSessionId;
    public String lastSessionId;
    public String touchedAdId;
    public String containerSessionId;
    public AdContainer adContainer;

    public AdTouchView(Context context) {
        super(context);
    }

    /** Maps a layout position to a gravity value, horizontal or vertical. */
    public static int getGravity(boolean z, int i) {
        // z picks the first value of each pair. Positions 0, 1 and 2 each give their own pair, and
        // any other position, including negatives, gets the same default for both orientations.
        switch (i) {
            case 0:
                return z ? 1 : 16;
            case 1:
                return z ? 8388611 : 48;
            case 2:
                return z ? 8388613 : 80;
            default:
                return 17;
        }
    }

    public final boolean isTargetOf(Message message) {
        // All three must match: the view id, the container id and the container's session id, so a
        // message for another container with the same view id is rejected.
        return this.viewId == message.data.getInt("id") && message.data.getInt("container_id") == this.adContainer.id && message.data.getString("ad_session_id").equals(this.adContainer.adSessionId);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        AdSessionManager sessionManager = AdRuntime.getSessionManager();
        AdManager adManager = sessionManager.getAdManager();
        int action = motionEvent.getAction();
        // Masking drops the pointer-index bits, so the multi-touch forms of an action compare by
        // action code alone.
        int i = action & MotionEvent.ACTION_MASK;
        // Only these six action codes are consumed and everything else returns false.
        // super.onTouchEvent is never called, so the EditText's own touch handling does not run.
        if (i == 0 || i == 1 || i == 3 || i == 2 || i == 5 || i == 6) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            AdMessage adMessage = new AdMessage();
            JsonUtils.putInt(this.viewId, adMessage, "view_id");
            JsonUtils.putString(adMessage, "ad_session_id", this.adSessionId);
            // Container coordinates are the view's offset plus the touch point, e.g. containerX
            // 100 and x 25 give container_x 125.
            JsonUtils.putInt(this.containerX + x, adMessage, "container_x");
            JsonUtils.putInt(this.containerY + y, adMessage, "container_y");
            JsonUtils.putInt(x, adMessage, "view_x");
            JsonUtils.putInt(y, adMessage, "view_y");
            JsonUtils.putInt(this.adContainer.id, adMessage, "id");
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 5) {
                                if (i == 6) {
                                    // The pointer index sits in the bits above the action code,
                                    // e.g. action 0x0106 gives index 1. The four coordinate keys
                                    // are then put again with that pointer's position instead of
                                    // the first pointer's.
                                    int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> 8;
                                    JsonUtils.putInt(this.containerX + ((int) motionEvent.getX(pointerIndex)), adMessage, "container_x");
                                    JsonUtils.putInt(this.containerY + ((int) motionEvent.getY(pointerIndex)), adMessage, "container_y");
                                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex), adMessage, "view_x");
                                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex), adMessage, "view_y");
                                    // Unless the container suppresses touch tracking, an ended
                                    // touch records this ad as the session manager's last touched
                                    // ad. The single-pointer end below follows the same rule.
                                    if (!this.adContainer.suppressTouchTracking) {
                                        sessionManager.lastTouchedAd = adManager.adsBySessionId.get(this.adSessionId);
                                    }
                                    new Message(this.adContainer.moduleId, adMessage, "AdContainer.on_touch_ended").send();
                                }
                            } else {
                                // Another pointer going down is also reported as began, using that
                                // pointer's coordinates.
                                int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> 8;
                                JsonUtils.putInt(this.containerX + ((int) motionEvent.getX(pointerIndex)), adMessage, "container_x");
                                JsonUtils.putInt(this.containerY + ((int) motionEvent.getY(pointerIndex)), adMessage, "container_y");
                                JsonUtils.putInt((int) motionEvent.getX(pointerIndex), adMessage, "view_x");
                                JsonUtils.putInt((int) motionEvent.getY(pointerIndex), adMessage, "view_y");
                                new Message(this.adContainer.moduleId, adMessage, "AdContainer.on_touch_began").send();
                            }
                        } else {
                            new Message(this.adContainer.moduleId, adMessage, "AdContainer.on_touch_cancelled").send();
                        }
                    } else {
                        new Message(this.adContainer.moduleId, adMessage, "AdContainer.on_touch_moved").send();
                    }
                } else {
                    if (!this.adContainer.suppressTouchTracking) {
                        sessionManager.lastTouchedAd = adManager.adsBySessionId.get(this.adSessionId);
                    }
                    new Message(this.adContainer.moduleId, adMessage, "AdContainer.on_touch_ended").send();
                }
            } else {
                new Message(this.adContainer.moduleId, adMessage, "AdContainer.on_touch_began").send();
            }
            return true;
        }
        return false;
    }
}
