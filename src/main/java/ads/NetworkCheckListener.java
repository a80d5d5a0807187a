/*
 * The first message starts a periodic network check on the monitor. A lazily created single-thread
 * scheduler runs NetworkCheckTask at once and then every 1000 ms.
 */
package ads;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class NetworkCheckListener implements MessageHandler {
    public final NetworkMonitor owner;

    public NetworkCheckListener(NetworkMonitor networkMonitor) {
        this.owner = networkMonitor;
    }

    @Override
    public final void handle(Message message) {
        NetworkMonitor networkMonitor = this.owner;
        if (networkMonitor.executor == null) {
            networkMonitor.executor = Executors.newSingleThreadScheduledExecutor();
        }
        if (networkMonitor.checkFuture != null) {
            // Once checks are scheduled, later messages return here and also skip the refresh.
            return;
        }
        try {
            networkMonitor.checkFuture = networkMonitor.executor.scheduleAtFixedRate(new NetworkCheckTask(networkMonitor), 0L, 1000L, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            Log2.log("Error when scheduling network checks: " + e.toString(), 0, 0, true);
        }
        // This runs even if scheduling was rejected, so the monitor still refreshes once.
        networkMonitor.refresh();
    }
}
