package unnamed;

/** Runs queued tasks, and holds the navigation that is waiting to complete. */
public abstract class TaskQueue {
    /** The handler whose navigation is in progress; null when none. */
    public NavigationHandler activeHandler;
    /** The state the pending navigation waits for; 0 when none. */
    public int pendingState;
    /** The entry that handles the pending navigation; null when not found yet. */
    public NavigationEntry pendingEntry;
    /** Holds the NavigationState. */
    public final ObjectHolder state = new ObjectHolder();

    /** Queues the task to run. */
    public abstract void enqueue(Runnable task);

    /** Returns the entry that handles a navigation in this state; null when none. */
    public abstract NavigationEntry findEntry(int navigationState);
}
