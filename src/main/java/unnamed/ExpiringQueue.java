/*
 * Queue of expiring entries swept by a background task. The constructor schedules run on a
 * one-thread executor, with a fixed delay equal to the timeout. Each run removes expired entries
 * from the head and hands them to the sink. A null time unit gives a zero timeout and schedules
 * nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringQueue implements Runnable {
    public final long timeoutNanos;
    public final ConcurrentLinkedQueue<ExpiringEntry> queue;
    public final ExpiredHandler sink;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture cleanupTask;

    public ExpiringQueue(long timeout, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // For example, 5 seconds becomes 5,000,000,000 nanoseconds, used both as the first delay
        // and as the gap between sweeps.
        this.timeoutNanos = timeUnit != null ? timeUnit.toNanos(timeout) : 0L;
        this.queue = new ConcurrentLinkedQueue<>();
        this.sink = new ExpiredHandler(0);
        this.threadFactory = threadFactory;
        ScheduledExecutorService scheduledExecutorService = null;
        ScheduledFuture scheduledFuture = null;
        if (timeUnit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, ThreadFactories.DEFAULT_FACTORY);
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        }
        this.executor = scheduledExecutorService;
        this.cleanupTask = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConcurrentLinkedQueue<ExpiringEntry> concurrentLinkedQueue = this.queue;
        if (concurrentLinkedQueue.isEmpty()) {
            return;
        }
        long nanoTime = System.nanoTime();
        Iterator<ExpiringEntry> it = concurrentLinkedQueue.iterator();
        while (it.hasNext()) {
            ExpiringEntry next = it.next();
            // The sweep stops at the first entry that has not yet expired, so it relies on entries
            // being queued in deadline order.
            if (next.expirationNanos > nanoTime) {
                return;
            }
            // remove returns true only for the caller that actually took the entry, so each
            // expired entry reaches onExpired once.
            if (concurrentLinkedQueue.remove(next)) {
                this.sink.onExpired(next);
            }
        }
    }
}
