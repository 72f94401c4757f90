/*
 * Receives a task's outcome: one value or one error, then completion.
 */
package unnamed;

/** The in-app message stream waiting for a task's outcome: it emits a value or an error, then completes. */
public interface MessageStream {
    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
