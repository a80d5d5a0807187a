/*
 * Holds two scheduled futures and a single-thread scheduler for one controller. Tasks given to
 * that executor run one at a time.
 */
package ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTasks {

    public ScheduledFuture<?> primaryFuture;

    public ScheduledFuture<?> secondaryFuture;
    public final AdSessionController controller;
    public final ScheduledExecutorService executor;

    public ScheduledTasks(AdSessionController adSessionController) {
        this.controller = adSessionController;
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }
}
