/*
 * Decorator that forwards each of the three signals to downstream unchanged, in the order they
 * arrive.
 */
package unnamed;

/**
 * Wraps a receiver with the EventHandler of ActionSubscriber mode 0.
 */
public final class EventWrapper implements EventReceiver {
    public final EventReceiver downstream;
    public final EventHandler handler;

    public EventWrapper(EventReceiver downstream, EventHandler handler) {
        this.downstream = downstream;
        this.handler = handler;
    }

    @Override
    public final void onSubscribe(FusableSubscription subscription) {
        // The subscription is passed through as is, so downstream's request and cancel calls act
        // on the original.
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onError(Throwable error) {
        // Errors are forwarded untouched, so downstream sees the same Throwable instance.
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
