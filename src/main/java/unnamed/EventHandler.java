package unnamed;

/**
 * Handler that ActionSubscriber mode 0 attaches to each event through an EventWrapper.
 */
public interface EventHandler {
}
