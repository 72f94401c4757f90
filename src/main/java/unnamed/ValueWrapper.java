/*
 * Event receiver that passes subscription, error and completion signals unchanged to downstream
 * while holding a ValueCallback.
 */
package unnamed;

/**
 * Wraps a receiver with the ValueCallback of ActionSubscriber mode 1.
 */
public final class ValueWrapper implements EventReceiver {
    public final EventReceiver downstream;
    /**
     * Stored, but none of the forwarding methods here use it.
     */
    public final ValueCallback callback;

    public ValueWrapper(EventReceiver downstream, ValueCallback callback) {
        this.downstream = downstream;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(FusableSubscription subscription) {
        // The same subscription object goes downstream, so no wrapping takes place here.
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
