package unnamed;

/**
 * Base of BaseTaskHandler.
 */
public abstract class LifecycleBase {
}
