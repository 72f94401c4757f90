/*
 * Plain state with no logic of its own: two counters and two flags that its users read and update.
 */
package unnamed;

/** Counts of started and resumed activities, and the process events sent for them. */
public final class ProcessLifecycleState {
    public LifecycleTracker registry;
    public int startedCount;
    public int resumedCount;
    /** True once ON_PAUSE was sent. */
    public boolean pauseSent;
    /** True once ON_STOP was sent. */
    public boolean stopSent;
}
