/*
 * Passes subscribe, error and complete straight to the downstream ErrorEvent. None of these three
 * methods reads action or kind.
 */
package unnamed;

/**
 * Wraps an ErrorEvent receiver with ActionSubscriber's payload; kind is the mode (0 or 1).
 */
public final class SignalWrapper implements EventReceiver {
    public final ErrorEvent downstream;
    public final Object action;
    public final int kind;

    public SignalWrapper(ErrorEvent downstream, Object action, int kind) {
        this.downstream = downstream;
        this.action = action;
        this.kind = kind;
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
