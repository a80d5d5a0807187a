/*
 * A BaseAdHandler subclass that adds only an Android Handler, kept in a public final field; every
 * other collaborator is passed unchanged to the superclass constructor.
 */
package app.ads3;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AdLoaderWithHandler extends BaseAdHandler {

    public AdLoaderWithHandler(AdUnitLoader adUnitLoader, AdUnitRenderer adUnitRenderer,
                               Handler uiHandler, AtomicReference<SdkConfig> sdkConfig,
                               ScheduledExecutorService backgroundExecutorService, AdApiCallbackSender adApiCallbackSender,
                               Session session, Base64Wrapper base64Wrapper,
                               EventTracker eventTracker) {
        // Java runs the superclass constructor first, so uiHandler is still null for any code that
        // runs during that call.
        super(adUnitLoader, adUnitRenderer, sdkConfig, backgroundExecutorService, adApiCallbackSender, session,
                base64Wrapper, eventTracker);
        this.uiHandler = uiHandler;
    }

    public final Handler uiHandler;
}
