/*
 * Two lifecycle events, pause and stop, declared in that order.
 */
package unnamed;

public enum LifecycleEvent {
    ON_PAUSE,
    ON_STOP
}
