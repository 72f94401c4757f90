/*
 * Wraps one string, and toString returns it unchanged, null included.
 */
package unnamed;

/**
 * A string value.
 */
public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
