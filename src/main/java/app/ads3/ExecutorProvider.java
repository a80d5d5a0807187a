package app.ads3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Provider of executors for use
 */
public interface ExecutorProvider {
    /**
     * Provides an instance of ExecutorService
     * @return instance of ExecutorService
     */
    ExecutorService getExecutor();

    /**
     * Provides an instance of ScheduledExecutorService
     * @return instance of ScheduledExecutorService
     */
    ScheduledExecutorService getScheduledExecutor();
}
