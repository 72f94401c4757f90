/*
 * Two mutable lifecycle flags, both false until set.
 */
package unnamed;

/** Whether a task was cancelled or has completed. */
public final class TaskState {
    public boolean cancelled;
    public boolean completed;
}
