/*
 * Interface for a paused computation that is continued by resumeWith.
 */
package unnamed;

/**
 * A suspended computation, resumed with the result of the step it waits for.
 */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
