package ads.init;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation consentInformation;
    public final ConsentComponent consentHelper;
    public final Activity activity;
    public final kf.Function0 onFinished;

    public ConsentUpdateListener(ConsentInformation consentInformation, ConsentComponent consentHelper, Activity activity, CallbackAction onFinished) {
        this.consentInformation = consentInformation;
        this.consentHelper = consentHelper;
        this.activity = activity;
        this.onFinished = onFinished;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation information = consentInformation;
        lf.Intrinsics.checkNotNullParameter(information, "");
        ConsentComponent helper = consentHelper;
        lf.Intrinsics.checkNotNullParameter(helper, "");
        Activity currentActivity = activity;
        lf.Intrinsics.checkNotNullParameter(currentActivity, "$activity");
        boolean formAvailable = information.isConsentFormAvailable();
        kf.Function0 callback = onFinished;
        if (formAvailable) {
            com.applovin.impl.mediation.debugger.ui.a.i_2 successCallback = new com.applovin.impl.mediation.debugger.ui.a.i_2(helper, information, currentActivity, callback);
            com.applovin.exoplayer2.a.w_2 failureCallback = new com.applovin.exoplayer2.a.w_2(callback, 16);
            helper.consentSource.loadConsentForm(currentActivity, successCallback, failureCallback);
            return;
        }

        if (callback != null) {
            callback.invoke();
        }
    }
}
