/*
 * Immutable deadline holder; compare expirationNanos only with other System.nanoTime readings,
 * never with wall-clock time.
 */
package unnamed;

/**
 * Entry of an ExpiringQueue, due at expirationNanos (System.nanoTime() time).
 */
public final class ExpiringEntry {
    public final long expirationNanos;

    public ExpiringEntry(long expirationNanos) {
        this.expirationNanos = expirationNanos;
    }
}
