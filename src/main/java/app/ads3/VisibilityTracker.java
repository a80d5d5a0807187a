/*
 * Single shared tracker that records when the app last became active and, once started, passes
 * that time to every ad in the active registry. State changes arrive through onStateChanged, which
 * refreshes the date only when the app switches from inactive to active.
 */
package app.ads3;

import h2.DateProvider;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class VisibilityTracker implements AppStateObserver.Listener {
    public static final VisibilityTracker INSTANCE;
    public DateProvider dateProvider;
    public Date lastActiveDate;
    public AppStateObserver stateObserver;
    public boolean started;
    public boolean active;

    static {
        AppStateObserver observer = new AppStateObserver();
        VisibilityTracker tracker = new VisibilityTracker();
        tracker.dateProvider = new DateProvider();
        tracker.stateObserver = observer;
        INSTANCE = tracker;
    }

    @Override
    public final void onStateChanged(boolean active) {
        // Repeated active reports do not refresh the date; only a change from false to true does.
        if (!this.active && active) {
            this.updateLastActiveDate();
        }

        this.active = active;
    }

    public final void updateLastActiveDate() {
        // Fails fast when no date provider is set.
        this.dateProvider.getClass();
        Date now = new Date();
        Date last = this.lastActiveDate;
        // The date only moves forward, so a clock reading that is equal or earlier is ignored.
        if (last == null || now.after(last)) {
            this.lastActiveDate = now;
            if (this.started) {
                Iterator iterator = Collections.unmodifiableCollection(ActiveAdRegistry.INSTANCE.ads).iterator();

                while (iterator.hasNext()) {
                    ViewableItem item = (ViewableItem)iterator.next();
                    Date current = this.lastActiveDate;
                    // Each reporter gets its own clone, so changing one copy does not change the
                    // shared date.
                    item.activityReporter.setLastActivity(current != null ? (Date)current.clone() : null);
                }
            }
        }

    }
}
