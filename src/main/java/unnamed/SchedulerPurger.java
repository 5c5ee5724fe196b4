/*
 * Keeps a registry of single-thread scheduled executors and, on a background timer, calls purge on
 * each one so cancelled tasks leave their queues; executors found shut down are dropped. Settings
 * are read once from system properties when the class loads, and loading also starts the timer.
 * createScheduledExecutor registers new executors only when purging is enabled.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPurger {
    public static final AtomicReference<ScheduledExecutorService> PURGE_SERVICE =
            new AtomicReference<>();
    /**
     * Used as a concurrent set: each value is the executor itself and is never read.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    static {
        Properties properties = System.getProperties();
        boolean enabled = true;
        if (properties.containsKey("rx2.purge-enabled")) {
            // Boolean.getBoolean reads the property again and yields true only for "true" in any
            // letter case, so any other value turns purging off.
            enabled = Boolean.getBoolean("rx2.purge-enabled");
        }

        int period = 1;
        if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
            // Read only when purging is on; a missing or non-integer value falls back to 1 second.
            period = Integer.getInteger("rx2.purge-period-seconds", 1);
        }
        PURGE_ENABLED = enabled;
        PURGE_PERIOD_SECONDS = period;
        start();
    }

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory factory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
        if (PURGE_ENABLED && exec instanceof ScheduledThreadPoolExecutor) {
            POOLS.put((ScheduledThreadPoolExecutor) exec, exec);
        }
        return exec;
    }

    public static void start() {
        if (!PURGE_ENABLED) {
            return;
        }
        // Loops until it either finds a live purge service or installs one itself; a service that
        // has been shut down is replaced.
        for (; ; ) {
            ScheduledExecutorService curr = PURGE_SERVICE.get();
            if (curr != null && !curr.isShutdown()) {
                return;
            }

            ScheduledExecutorService next = Executors.newScheduledThreadPool(1,
                    new NamedThreadFactory("RxSchedulerPurge"));
            // compareAndSet lets only one racing caller schedule the task; each loser shuts down
            // its spare executor, retries and then finds the winner's service.
            if (PURGE_SERVICE.compareAndSet(curr, next)) {

                ScheduledExecutorService exec = next;

                PurgeTask task = new PurgeTask();
                // The first run comes after one period and then repeats every period; with the
                // default of 1, that is once a second.
                exec.scheduleAtFixedRate(task, PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                return;
            } else {
                next.shutdownNow();
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            try {
                // Iterates over a copy of the keys, so removing shut-down executors does not
                // disturb the loop.
                for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(POOLS.keySet())) {
                    if (e.isShutdown()) {
                        POOLS.remove(e);
                    } else {
                        e.purge();
                    }
                }
            } catch (Throwable ex) {
                // Errors are reported instead of thrown, because an exception escaping a
                // fixed-rate task would stop all later runs.
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
