/*
 * Passes a subscriber's events straight to downstream, and clears the collected items when an
 * error arrives.
 */
package unnamed;

import java.util.Collection;

/**
 * Collects for a receiver into items; items is set right after construction.
 */
public final class ListCollector implements EventReceiver {
    public final EventReceiver downstream;
    /**
     * Null after onError; onComplete leaves it as it is.
     */
    public Collection items;

    public ListCollector(EventReceiver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(FusableSubscription subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override
    public final void onError(Throwable error) {
        // The collected items are dropped on failure.
        this.items = null;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
