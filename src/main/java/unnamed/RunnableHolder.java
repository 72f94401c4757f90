package unnamed;

/** Holds runnables to run later. */
public final class RunnableHolder {
    /** Runs at most once (DispatchRunnable tag 7); null when none is pending. */
    public Runnable pending;
    /** Runs when a back navigation finds no entry to handle it. */
    public Runnable fallback;
}
