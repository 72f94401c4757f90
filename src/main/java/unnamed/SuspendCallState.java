/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed value and re-enters
 * the owner's resume with this frame.
 */
package unnamed;

public final class SuspendCallState extends ContinuationBase {
    public Frame continuation;
    public final SuspendingStateMachine owner;
    public Object result;
    public Object state;
    public int suspensionFlags;

    public SuspendCallState(SuspendingStateMachine suspendingStateMachine, ContinuationBase completion) {
        super(completion);
        this.owner = suspendingStateMachine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Sets only the sign bit and leaves the other flag bits as they were.
        this.suspensionFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
