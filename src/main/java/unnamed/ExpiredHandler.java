/*
 * onExpired has an empty body, so an expired entry gets no further handling here.
 */
package unnamed;

/**
 * Sink of an ExpiringQueue. Kind 0 only drops the entry: taking it off the queue is all that
 * expiry does.
 */
public final class ExpiredHandler {
    public final int kind;

    public ExpiredHandler(int kind) {
        this.kind = kind;
    }

    public final void onExpired(ExpiringEntry entry) {
    }
}
