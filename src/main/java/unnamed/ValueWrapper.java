package unnamed;

/**
 * Wraps a receiver with the Callback2 of ActionSubscriber mode 1.
 */
public final class ValueWrapper implements EventReceiver {
    public final EventReceiver downstream;
    public final Callback2 callback;

    public ValueWrapper(EventReceiver downstream, Callback2 callback) {
        this.downstream = downstream;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(FusableSubscription subscription) {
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
