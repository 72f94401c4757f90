/*
 * A runnable that carries one event's app id, name and bundle, and logs them through the
 * listener's owner when run.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands one logged event to the listener's service. kind is the variant tag given by the caller.
 */
public final class EventTask implements Runnable {
    public final ServiceEventListener listener;
    public final String appId;
    public final String event;
    public final Bundle data;
    public final int kind;

    public EventTask(ServiceEventListener listener, String appId, String event, Bundle data, int kind) {
        this.listener = listener;
        this.appId = appId;
        this.event = event;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this runnable, using the values captured at
        // construction.
        listener.owner.logEvent(appId, event, data);
    }
}
