package ads.init;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import xe.Pair;

import ye.MapUtils;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final kf.Function0 onComplete;

    public AdsInitListener(kf.Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override  // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        lf.Intrinsics.checkNotNullParameter(initializationStatus, "status");
        AdsLog.log("", false, null, MapUtils.of(new Pair<>("status", initializationStatus)));
        kf.Function0 callback = onComplete;
        if (callback != null) {
            callback.invoke();
        }
    }
}
