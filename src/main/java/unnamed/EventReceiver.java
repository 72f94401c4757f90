/*
 * Signal sink with no value callback: only the subscription and one terminal signal arrive.
 */
package unnamed;

/**
 * Receives the signals of an EventSource: first onSubscribe, then onError or onComplete.
 */
public interface EventReceiver {
    void onSubscribe(FusableSubscription subscription);

    void onError(Throwable error);

    void onComplete();
}
