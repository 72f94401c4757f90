package unnamed;

public final class EmptyErrorSignal {
    /** Same as EmptySubscription.errorEmpty. */
    public static void error(Throwable e, Event2 event) {
        EmptySubscription.errorEmpty(e, event);
    }
}
