package unnamed;

/**
 * An Event2 that ActionSubscriber wraps in a SignalWrapper instead of its usual wrapper.
 */
public interface ErrorEvent extends Event2 {
}
