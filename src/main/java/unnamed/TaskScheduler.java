/*
 * Sends posted work to a single-thread executor backed by a priority queue. Each runnable is
 * wrapped in a PrioritizedTask that carries this scheduler and the message used when the task
 * fails.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs tasks on one worker thread, high-priority ones first, the others in the order posted.
 */
public final class TaskScheduler {
    /** Numbers tasks in the order they are created. */
    public static final AtomicLong taskIndexCounter = new AtomicLong(Long.MIN_VALUE);

    /** The SchedulerHost whose log the tasks write to. */
    public final Object host;
    /**
     * Core and maximum size of 1 give one worker thread. PriorityBlockingQueue is unbounded, so
     * execute never rejects for a full queue, and its elements must be comparable to be ordered.
     */
    public final ThreadPoolExecutor worker =
            new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new PriorityBlockingQueue());

    public TaskScheduler(Object host) {
        this.host = host;
    }

    /** Queues runnable on the worker thread. */
    public final void post(Runnable runnable) {
        worker.execute(new PrioritizedTask(this, runnable, false, "Task exception on worker thread"));
    }
}
