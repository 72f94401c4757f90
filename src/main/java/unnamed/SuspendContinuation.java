/*
 * Resumes a suspended operation. It keeps three spill slots, the last result and a state word
 * between calls, and passes itself back into execute.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public Object firstSpill;
    public Object secondSpill;
    public Object thirdSpill;
    public Object result;
    public final SuspendOperation coroutine;
    public int state;

    public SuspendContinuation(final SuspendOperation operation, ContinuationBase continuationBase) {
        super(continuationBase);
        this.coroutine = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, making it negative, before execute runs again with a null
        // first argument and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.coroutine.execute(null, this);
    }
}
