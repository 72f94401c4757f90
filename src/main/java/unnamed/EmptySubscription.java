/*
 * Implements a subscription that never holds items, shared as one enum instance. Its two static
 * helpers end a receiver's stream immediately, either with completion or with an error.
 */
package unnamed;

public enum EmptySubscription implements FusableSubscription {
    INSTANCE;

    public static void completeEmpty(EventReceiver s) {
        // onSubscribe with the shared instance comes before the terminal signal, so the receiver
        // holds a subscription before the stream ends.
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void errorEmpty(Throwable e, EventReceiver s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        // No item may be queued into an empty source, so offering one always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void request(long n) {
        // Nothing is emitted, so the requested amount is only passed to the validator.
        RequestValidator.validate(n);
    }

    @Override
    public final int requestFusion(int i) {
        // Mode 2 (async) is granted only when requested. Since poll returns null and isEmpty
        // returns true, a fused consumer sees no items.
        return i & 2;
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }

    @Override
    public final void clear() {
    }
}
