package app.bridge;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.eb_2$h;

/**
 * Dialog click listener that hands the stored geolocation callback and origin
 * to the InMobi permission prompt handler.
 */
public final class GeoDenyClickListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor; onClick hands both to the handler.
     */
    public final String origin;
    public final GeolocationPermissions.Callback callback;

    public GeoDenyClickListener(final String origin,
                                final GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        // Deny goes through eb_2$h.b, and GeoAllowClickListener goes through eb_2$h.a; the two
        // differ only in this call.
        eb_2$h.b(callback, origin, dialogInterface, i);
    }
}
