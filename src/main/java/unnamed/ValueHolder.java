/*
 * A single mutable slot, null until a value is stored.
 */
package unnamed;

/**
 * Mutable holder of one value; null until set.
 */
public final class ValueHolder {
    public Object value;
}
