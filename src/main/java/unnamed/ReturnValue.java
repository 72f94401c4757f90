/*
 * Wraps the Value a return statement yields in a Value of its own type.
 */
package unnamed;

/**
 * Result of a return statement; value is what it returns.
 */
public final class ReturnValue extends Value {
    public final Value value;

    public ReturnValue(Value value) {
        this.value = value;
    }
}
