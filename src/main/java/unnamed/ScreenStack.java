/*
 * Adds back stack operations on top of ScreenManager that act on the platform manager right away
 * instead of queueing.
 */
package unnamed;

import android.app.FragmentManager;

/** The fragment manager's back stack. */
public abstract class ScreenStack extends ScreenManager {
    /** The input handler that Back events come through; null when none is attached. */
    public NavigationHandler backHandler;

    public ScreenStack(BaseActivity host, FragmentManager manager) {
        super(host, manager);
    }

    /** Runs the committed transactions that have not run yet. */
    public final void executePending(boolean allowStateLoss) {
        // Runs at once on the calling thread, so the fragment changes are in place when this
        // returns.
        manager.executePendingTransactions();
    }

    /** Pops the top back stack entry now; false when the stack is empty. */
    public final boolean popImmediate() {
        // The pop happens within this call, so the Back handling learns at once whether anything
        // was popped.
        return manager.popBackStackImmediate();
    }
}
