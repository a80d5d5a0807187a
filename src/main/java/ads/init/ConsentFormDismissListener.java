package ads.init;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final kf.Function0 onDismissed;

    public ConsentFormDismissListener(kf.Function0 onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        kf.Function0 callback = onDismissed;
        if (formError == null) {
            if (callback != null) {
                callback.invoke();
            }
        } else {
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
