/*
 * Abstract subclass of LifecycleBase that adds no members and no behaviour of its own.
 */
package unnamed;

public abstract class BaseTaskHandler extends LifecycleBase {
}
