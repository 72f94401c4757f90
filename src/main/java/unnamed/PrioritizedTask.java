/*
 * Wraps a Runnable or Callable as a FutureTask whose order is set by priority and then by creation
 * order, for queues that rely on Comparable. Each instance takes a sequence number from the shared
 * TaskScheduler.taskIndexCounter when it is built, so within one priority an earlier task sorts
 * first. Failures and ordering anomalies go to the scheduler host's log, and checkInitialized runs
 * on that log before each use.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    /**
     * The field initializer runs before the constructor body, so the overflow checks below see the
     * value already assigned.
     */
    public final long index = TaskScheduler.taskIndexCounter.getAndIncrement();
    public final String exceptionMessage;
    public final boolean highPriority;
    public final TaskScheduler scheduler;

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask otherTask = (PrioritizedTask) other;
        // A high-priority task sorts ahead of a normal one whatever their indices.
        if (this.highPriority != otherTask.highPriority) {
            return this.highPriority ? -1 : 1;
        }
        long otherIndex = otherTask.index;
        long ownIndex = this.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        if (ownIndex > otherIndex) {
            return 1;
        }
        // Equal indices can only occur when two tasks got the same counter value. The method logs
        // a warning and returns 0, so such tasks are treated as equal.
        SchedulerLog schedulerLog = ((SchedulerHost) this.scheduler.host).log;
        SchedulerHost.checkInitialized(schedulerLog);
        schedulerLog.warnings.logWithValue(ownIndex, "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        SchedulerLog schedulerLog = ((SchedulerHost) this.scheduler.host).log;
        SchedulerHost.checkInitialized(schedulerLog);
        // The failure is logged with this task's message before the future completes
        // exceptionally, so callers of get() still receive the exception.
        schedulerLog.errors.logWithValue(throwable, this.exceptionMessage);
        super.setException(throwable);
    }

    public PrioritizedTask(TaskScheduler taskScheduler, Runnable runnable, boolean highPriority, String exceptionMessage) {
        // A Runnable task completes with a null result.
        super(runnable, null);
        this.scheduler = taskScheduler;
        this.exceptionMessage = exceptionMessage;
        this.highPriority = highPriority;
        // At Long.MAX_VALUE the next getAndIncrement wraps to Long.MIN_VALUE, so later tasks would
        // sort before older ones. The code only logs an error here.
        if (this.index == Long.MAX_VALUE) {
            SchedulerLog schedulerLog = ((SchedulerHost) taskScheduler.host).log;
            SchedulerHost.checkInitialized(schedulerLog);
            schedulerLog.errors.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(TaskScheduler taskScheduler, Callable callable, boolean highPriority) {
        super(callable);
        this.scheduler = taskScheduler;
        this.exceptionMessage = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            SchedulerLog schedulerLog = ((SchedulerHost) taskScheduler.host).log;
            SchedulerHost.checkInitialized(schedulerLog);
            schedulerLog.errors.log("Tasks index overflow");
        }
    }
}
