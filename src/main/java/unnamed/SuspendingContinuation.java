/*
 * Continuation that stores the value it is resumed with, sets the sign bit of state, and passes
 * itself back to CoroutineUtils.runSuspend to continue the suspended work.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;

    public int state;

    public Invoker flow;

    public SuspendingContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state so the resumed call is recognised
        state |= Integer.MIN_VALUE;
        return CoroutineUtils.runSuspend(null, null, this);
    }
}
