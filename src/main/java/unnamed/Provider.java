/*
 * A single-method supplier interface that the other provider types extend.
 */
package unnamed;

/**
 * Supplies a value.
 */
public interface Provider {
    Object get();
}
