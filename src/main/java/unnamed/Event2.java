package unnamed;

/**
 * Receives the signals of an EventSource: first onSubscribe, then onError or onComplete.
 */
public interface Event2 {
    void onSubscribe(FusableSubscription subscription);

    void onError(Throwable error);

    void onComplete();
}
