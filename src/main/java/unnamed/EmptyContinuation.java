/*
 * Continuation that does no work, whose behaviour is chosen by kind: kind 0, the completed
 * instance, throws IllegalStateException from getContext and resumeWith. Any other kind, such as
 * unit, returns the empty coroutine context and drops any resume value.
 */
package unnamed;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation completed = new EmptyContinuation(0);
    public static final EmptyContinuation unit = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int i) {
        this.kind = i;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        // Only 0 is special, so any value other than 0, not just 1, takes the default branch.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The completed instance describes itself with the same message it throws.
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
