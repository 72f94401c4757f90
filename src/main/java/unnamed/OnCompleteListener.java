/*
 * Completion callback that receives the finished task result.
 */
package unnamed;

/** Told once when a {@link TaskResult} has finished, whether it succeeded or failed. */
public interface OnCompleteListener {
    void onComplete(TaskResult taskResult);
}
