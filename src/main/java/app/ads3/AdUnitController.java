/*
 * Creates an ad handler that passes its loader, renderer, config reference, background executor,
 * callback sender, session, Base64 wrapper and tracker straight to BaseAdHandler. It then keeps
 * the UI Handler and the same config AtomicReference object in its own public fields.
 */
package app.ads3;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import lf.Intrinsics;

public final class AdUnitController extends BaseAdHandler {
    public final Handler uiHandler;
    public final AtomicReference<SdkConfig> sdkConfig;

    public AdUnitController(AdUnitLoader adUnitLoader, BridgeImpression adUnitRenderer, Handler uiHandler, AtomicReference<SdkConfig> sdkConfig, ScheduledExecutorService backgroundExecutor, AdApiCallbackSender adApiCallbackSender, Session session, Base64Wrapper base64Wrapper, Tracker eventTracker) {
        super(adUnitLoader, adUnitRenderer, sdkConfig, backgroundExecutor, adApiCallbackSender, session, base64Wrapper, eventTracker);
        // These calls run after the parent constructor has already received the arguments, and
        // each argument is handed to Intrinsics.e with its parameter name as the label.
        Intrinsics.e(adUnitLoader, "adUnitLoader");
        Intrinsics.e(adUnitRenderer, "adUnitRenderer");
        Intrinsics.e(uiHandler, "uiHandler");
        Intrinsics.e(sdkConfig, "sdkConfig");
        Intrinsics.e(backgroundExecutor, "backgroundExecutor");
        Intrinsics.e(adApiCallbackSender, "adApiCallbackSender");
        Intrinsics.e(session, "session");
        Intrinsics.e(base64Wrapper, "base64Wrapper");
        Intrinsics.e(eventTracker, "eventTracker");
        this.uiHandler = uiHandler;
        this.sdkConfig = sdkConfig;
    }

    @Override
    public void handle(final String value) {
    }
}
