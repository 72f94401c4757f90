package unnamed;

/**
 * Upstream source of an ActionSubscriber built in list-collecting mode.
 */
public abstract class SubscriberContext extends EventSource {
}
