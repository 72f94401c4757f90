/*
 * Casts its target to Runnable and runs it. run never reads tag, and a target that is not a
 * Runnable throws ClassCastException.
 */
package unnamed;

/** Runs the work of its target, a Runnable; tag 26 targets a ChannelState. */
public final class TargetedRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public TargetedRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        ((Runnable) target).run();
    }
}
