/*
 * Combines request and cancel flow control with the queue-style offer, poll, isEmpty and clear
 * that are used once fusion is granted.
 */
package unnamed;

/**
 * Subscription that can also be drained as a queue when fused.
 */
public interface FusableSubscription {
    void request(long n);

    void cancel();

    /** Returns the fusion mode granted for the requested one. */
    int requestFusion(int mode);

    boolean offer(Object value);

    /** Next value, or null when there is none. */
    Object poll();

    boolean isEmpty();

    void clear();
}
