/*
 * Base script value. A plain value reads as the text undefined, and copy returns the same
 * instance.
 */
package unnamed;

/**
 * A script value. UNDEFINED stands for a missing one.
 */
public class Value {
    public static final Value UNDEFINED = new Value();

    /** The value as text, e.g. a parameter's name. */
    public String stringValue() {
        return "undefined";
    }

    /** A copy to hand out; plain values are shared. */
    public Value copy() {
        return this;
    }
}
