package unnamed;

/**
 * An EventReceiver that ActionSubscriber wraps in a SignalWrapper instead of its usual wrapper.
 */
public interface ErrorEvent extends EventReceiver {
}
