/*
 * Closes an ad session after its controller reloads. When the runtime context is an AppActivity it
 * hands the close to AdManager; otherwise it tears the session down directly. In both cases it
 * then detaches the session's container.
 */
package ads;

import android.content.Context;

public final class AdCloseRunnable implements Runnable {

    public final AdSession session;

    public final AdManager adManager;
    public final String reason;

    public AdCloseRunnable(AdSession adSession, AdManager adManager) {
        this.session = adSession;
        this.adManager = adManager;
        this.reason = "Controller was reloaded and current ad was closed";
    }

    @Override
    public final void run() {
        Context context = AdRuntime.context;
        if (context instanceof AppActivity) {
            // The activity path passes a new message and the fixed reason string set in the
            // constructor.
            AdManager.closeAd(context, new AdMessage(), this.reason);
        } else {
            AdPresenter presenter = this.session.presenter;
            if (presenter != null) {
                presenter.onSessionClosed(this.session);
                // Cleared after notifying, so a second run finds no presenter and cannot notify it
                // again.
                this.session.presenter = null;
            }
            this.session.cleanup();
            AdRuntime.getSessionManager().getAdManager().adSessions.remove(this.session.id);
            AdRuntime.getSessionManager().adActive = false;
        }
        AdContainer container = this.session.container;
        if (container != null) {
            this.adManager.removeContainer(container);
            this.session.container = null;
        }
    }
}
