package unnamed;

/**
 * A suspending operation whose state lives in a SuspendContinuation.
 */
public interface SuspendOperation {
    /** Runs or resumes the operation; returns its result, or the suspended marker. */
    Object execute(Object argument, SuspendContinuation continuation);
}
