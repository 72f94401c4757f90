package unnamed;

/**
 * A suspending call whose state lives in its continuation.
 */
public interface SuspendingStateMachine {
    /** Runs or resumes the call; returns its result, or the suspended marker. */
    Object resume(Object argument, Continuation continuation);
}
