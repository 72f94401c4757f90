/*
 * Queue contract with disposal. poll signals emptiness with null, so a null value cannot be told
 * apart from an empty queue.
 */
package unnamed;

/**
 * Queue of values that can also be disposed.
 */
public interface IteratorQueue {
    boolean offer(Object value);

    /** Next value, or null when there is none. */
    Object poll();

    boolean isEmpty();

    void clear();

    void dispose();
}
