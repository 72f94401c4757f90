/*
 * Keeps Back callbacks in the order they were added, and on each Back builds a NavigationHandler
 * over one shared state that is made on first use. That state's queue runs tasks at once and
 * always yields the newest entry, and its host wraps the fallback in a ScreenCallback.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs Back for an activity through NavigationHandler.dispatchNext: the newest callback added
 * handles it; with none, the fallback (what Activity does on Back) runs.
 */
public final class BackDispatcher {
    /** Runs when no callback is added. */
    public final Runnable fallback;
    /** The added callbacks with their owners, oldest first. */
    public final ArrayList<NavigationEntry> entries = new ArrayList<>();
    /** The queue (newest entry) and host (fallback) Back completes on; null until the first Back. */
    public SharedState environment;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds a callback that stays until its owner (activity or fragment) is destroyed. */
    public final void addCallback(BackAction action, Object owner) {
        entries.add(new NavigationEntry(action, owner));
    }

    /** Drops the callbacks of an owner that is destroyed. */
    public final void removeOwner(Object owner) {
        // The loop walks backward so that removing an entry never skips the next one; for example,
        // owners [f, a, f] with f removed leave [a]. Owners match by identity.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).owner == owner) {
                entries.remove(i);
            }
        }
    }

    public final void onBackPressed() {
        if (environment == null) {
            environment = new SharedState(null, null);
            environment.queue = new TaskQueue() {
                /** Back queues no task; one given runs now. */
                @Override
                public void enqueue(Runnable task) {
                    task.run();
                }

                @Override
                public NavigationEntry findEntry(int navigationState) {
                    // The navigation state is ignored, and with no entries this returns null.
                    return entries.isEmpty() ? null : entries.get(entries.size() - 1);
                }
            };
            RunnableHolder holder = new RunnableHolder();
            holder.fallback = fallback;
            environment.host = new ScreenCallback(0, holder);
        }
        // Each Back gets a new handler, and all of them share environment.
        NavigationHandler handler = new NavigationHandler() {
        };
        handler.dispatcher = environment;
        handler.dispatchNext();
    }
}
