/*
 * Declared lowest first, so ordinal comparisons follow lifecycle order.
 */
package unnamed;

/** Lifecycle states, lowest first. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
