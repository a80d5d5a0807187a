/*
 * Zero-arity function that builds a new AdViewModel on each invoke. It uses the Android
 * component's context, view source and state source, plus the ContextHolder read from the state
 * holder's contextHolder value.
 */
package app.ads3;

import kf.Function0;
import lf.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final AdUnitStateHolder settings;
    public final AndroidComponent component;

    public ViewModelInitializer(AndroidComponent androidComponent, AdUnitStateHolder adUnitStateHolder) {
        super(0);
        this.component = androidComponent;
        this.settings = adUnitStateHolder;
    }

    @Override
    public Object invoke() {
        return new AdViewModel(this.component.getContext(), this.component.getViewSource(), (ContextHolder) this.settings.contextHolder.getValue(), this.component.getStateSource());
    }
}
