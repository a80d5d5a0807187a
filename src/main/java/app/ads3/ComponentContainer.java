/*
 * Holds three deferred builders: services from ServicesInitializer, presenter from the shared
 * PresenterInitializer, and viewModel from a local initializer that combines the other two into an
 * OmSessionManager. The getters cast the stored values to GestureFeed and OmSessionManager, so
 * building the view model also reads services and presenter.
 */
package app.ads3;

import j3.Lazies;
import kf.Function0;
import lf.Intrinsics;
import lf.Lambda;
import xe.Lazy;

public final class ComponentContainer implements ComponentProvider {
    public final Lazy services;
    public final Lazy presenter;
    public final Lazy viewModel;

    public ComponentContainer(AndroidComponent androidComponent, ApplicationComponent applicationComponent) {
        Intrinsics.e(androidComponent, "androidComponent");
        Intrinsics.e(applicationComponent, "applicationComponent");
        this.services = Lazies.of(new ServicesInitializer(androidComponent, applicationComponent));
        this.presenter = Lazies.of(PresenterInitializer.INSTANCE);
        // Its invoke reads services and presenter through the outer instance, so it depends on
        // both fields already being assigned, as they are just above.
        final class SessionManagerInitializer extends Lambda implements Function0 {
            public SessionManagerInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new OmSessionManager(ComponentContainer.this.getServices(), (AdSessionFactory) ComponentContainer.this.presenter.getValue());
            }
        }
        this.viewModel = Lazies.of(new SessionManagerInitializer());
    }

    @Override
    public GestureFeed getServices() {
        return (GestureFeed) this.services.getValue();
    }

    @Override
    public OmSessionManager getViewModel() {
        return (OmSessionManager) this.viewModel.getValue();
    }
}
