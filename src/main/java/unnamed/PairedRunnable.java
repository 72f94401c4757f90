/*
 * One Runnable type carries two untyped values and picks its job inside run. Callers can therefore
 * post either job to a handler without needing a separate class for each.
 */
package unnamed;

import android.app.Application;

/**
 * Runs one of two small jobs on two values, chosen by tag: 1 stores the token (second) in the
 * RecreateCallbacks (first); any other tag unregisters the RecreateCallbacks (second) from the
 * Application (first).
 */
public final class PairedRunnable implements Runnable {
    public final int tag;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public PairedRunnable(int tag, Object first, Object second, boolean flag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only tag 1 is tested. Every other tag takes the unregister branch, so there first must
        // be an Application and second a RecreateCallbacks, or the casts throw ClassCastException.
        if (tag == 1) {
            ((RecreateCallbacks) first).currentToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
