package unnamed;

/**
 * Callback that ActionSubscriber mode 1 attaches to each event through a ValueWrapper.
 */
public interface ValueCallback {
}
