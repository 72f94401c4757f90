/*
 * Immutable holder whose value is fixed at construction.
 */
package unnamed;

/**
 * Holds one value, made once.
 */
public final class Memoizer {
    public final Object value;

    public Memoizer(Object value) {
        this.value = value;
    }
}
