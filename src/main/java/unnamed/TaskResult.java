/*
 * Holds the outcome of a task that has already finished. Success depends only on whether exception
 * is null, so a null value with a null exception still counts as success.
 */
package unnamed;

/**
 * A finished asynchronous task (the role of Play services' Task): it holds either its value or
 * the failure that ended it.
 */
public class TaskResult {
    /** The task's result; null when it failed. */
    public final Object value;
    /** Why the task failed; null when it succeeded. */
    public final Exception exception;

    public TaskResult(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public final boolean isSuccess() {
        return exception == null;
    }

    /** The result; null when the task failed. */
    public final Object getValue() {
        return value;
    }

    /** Adds a completion listener; the task has finished, so it is told at once. */
    public final TaskResult addOnCompleteListener(OnCompleteListener listener) {
        // The result is fixed at construction, so the listener runs at once on the caller's thread
        // before this returns. Returning this lets calls chain.
        listener.onComplete(this);
        return this;
    }
}
