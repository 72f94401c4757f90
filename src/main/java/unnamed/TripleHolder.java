/*
 * A mutable holder of three untyped values, each null until assigned.
 */
package unnamed;

/** Three values; any may be null. */
public final class TripleHolder {
    public Object first;
    public Object second;
    public Object third;
}
