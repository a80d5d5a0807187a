package app.bridge;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.eb_2$h;

/**
 * Dialog click listener that hands the stored geolocation callback and origin
 * to the InMobi permission prompt handler.
 */
public final class GeoAllowClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor; onClick passes both to the handler along with the dialog and
     * button.
     */
    public final String origin;
    public final GeolocationPermissions.Callback callback;

    public GeoAllowClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Allow goes through eb_2$h.a, and GeoDenyClickListener goes through eb_2$h.b.
        eb_2$h.a(callback, origin, dialog, which);
    }
}
