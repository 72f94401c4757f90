/*
 * A callback step that takes a finished TaskResult and returns the next value.
 */
package unnamed;

/** Runs after a task and returns what follows from it. */
public interface TaskContinuation {
    Object then(TaskResult task);
}
