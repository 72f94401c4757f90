/*
 * Holds lifecycle state; handleEvent advances it by one event.
 */
package unnamed;

/** Keeps a lifecycle's state and moves it on events. */
public interface LifecycleTracker {
    void handleEvent(LifecycleEvent event);
}
