/*
 * Mutable single-value cell with a conditional update.
 */
package unnamed;

/** Holds one value; null when unset. */
public final class ObjectHolder {
    public Object value;

    /**
     * Sets the value to next when expected is null or is the current value, and returns whether
     * it did.
     */
    public final boolean update(Object expected, Object next) {
        // Compares by reference, not equals: update(null, x) always sets x, and update(a, x) sets
        // it only when value is that same a.
        if (expected != null && expected != value) {
            return false;
        }
        value = next;
        return true;
    }
}
