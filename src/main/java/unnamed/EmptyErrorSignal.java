/*
 * Static forwarder that passes an error and its receiver on to EmptySubscription.
 */
package unnamed;

public final class EmptyErrorSignal {
    /** Same as EmptySubscription.errorEmpty. */
    public static void error(Throwable e, EventReceiver receiver) {
        EmptySubscription.errorEmpty(e, receiver);
    }
}
