/*
 * Collects callables and runs them once in parallel, one thread per task, returning their results
 * in task order.
 */
package ads;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskCollector<T> {

    public final ArrayList<Callable<T>> tasks = new ArrayList<>();

    public boolean started = false;

    public interface FallbackCallable<T> extends Callable<T> {
        T getFallback();
    }

    /** Runs all collected tasks in parallel; cancelled tasks contribute their fallback value if they have one. */
    @SuppressWarnings("unchecked")
    public final ArrayList<T> runAll() {
        // Set first, so addTask ignores any callable added once a run has begun.
        this.started = true;
        ArrayList<T> results = new ArrayList<>();
        ArrayList<Callable<T>> tasks = this.tasks;
        ExecutorService service = Executors.newFixedThreadPool(tasks.size());
        ArrayList<Future<T>> futures = new ArrayList<>();
        try {
            // invokeAll blocks until every task is done and returns futures in task order, which
            // keeps index i aligned with tasks below. If it throws, futures stays empty and an
            // empty list is returned.
            futures.addAll(service.invokeAll(tasks));
        } catch (Exception e) {
        } finally {
            service.shutdownNow();
        }
        for (int i = 0; i < futures.size(); i++) {
            Future<T> future = futures.get(i);
            if (!future.isCancelled()) {
                try {
                    // A task that threw is skipped, so the result list can be shorter than the
                    // task list and later results shift to earlier positions.
                    results.add(future.get());
                } catch (Exception e) {
                }
            } else if (tasks.get(i) instanceof FallbackCallable) {
                results.add(((FallbackCallable<T>) tasks.get(i)).getFallback());
            }
        }
        return results;
    }

    public final void addTask(Callable<T> callable) {
        if (this.started) {
            return;
        }
        this.tasks.add(callable);
    }
}
