/*
 * Zero-arity function that keeps an Android component and an application component. On each invoke
 * it builds a new GestureFeed from the first component's context, display source and gesture
 * source and the second component's app source.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;

public final class ServicesInitializer extends Lambda implements Function0 {
    public final AndroidComponent androidComponent;
    public final ApplicationComponent applicationComponent;

    public ServicesInitializer(AndroidComponent androidComponent, ApplicationComponent applicationComponent) {
        super(0);
        this.androidComponent = androidComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public Object invoke() {
        return new GestureFeed(androidComponent.getContext(), androidComponent.getDisplaySource(), androidComponent.getGestureSource(), applicationComponent.getAppSource());
    }
}
