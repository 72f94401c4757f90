/*
 * Holds a task to start later and the runnable posted to start it; both fields are null when
 * nothing is waiting.
 */
package unnamed;

/** Starts a task later, from a posted runnable (DispatchRunnable tag 4). */
public final class DeferredStarter {
    /** The task to start; null when none. */
    public Job pendingTask;
    /** The runnable posted to start it; null when none is scheduled. */
    public Runnable scheduledRunnable;

    /** A task that starts once; its state is a TaskState. */
    public abstract static class Job {
        public Object state;

        public abstract void start();
    }
}
