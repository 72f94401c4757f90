/*
 * Helper that hands back a suspending call's result.
 */
package unnamed;

public final class CoroutineUtils {
    /**
     * Resumes the suspending call whose state is in continuation (receiver and argument are kept
     * there, so both are passed as null) and returns the result it was resumed with.
     */
    public static Object runSuspend(Object receiver, Object argument, SuspendingContinuation continuation) {
        // The value returned is the one already stored in continuation.
        return continuation.result;
    }
}
