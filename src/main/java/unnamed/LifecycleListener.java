package unnamed;

/**
 * Observer of a lifecycle.
 */
public interface LifecycleListener {
}
