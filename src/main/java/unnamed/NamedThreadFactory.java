/*
 * Supplies threads for an executor, naming each from the prefix and a counter owned by this
 * factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes daemon threads named prefix-1, prefix-2, ...
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicLong count = new AtomicLong();

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet numbers the first thread 1 and keeps numbers unique when threads are
        // made concurrently.
        Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM running once every other thread has ended.
        t.setDaemon(true);
        return t;
    }
}
