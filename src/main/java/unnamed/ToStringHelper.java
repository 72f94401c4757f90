/*
 * Appends name=value pairs after the class name and its opening brace, and toString adds the
 * closing brace. The builder keeps growing across calls.
 */
package unnamed;

/**
 * Builds "ClassName{name=value, ...}".
 */
public final class ToStringHelper {
    public final StringBuilder text;
    public String separator = "";

    public ToStringHelper(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    /** Note the order: value first, then its name. */
    public final ToStringHelper add(Object value, String name) {
        this.text.append(this.separator).append(name).append('=').append(value);
        // Set after the first pair, so every later pair is preceded by a comma.
        this.separator = ", ";
        return this;
    }

    public final ToStringHelper add(String name, long value) {
        // Turns the long into text and calls the other overload in its value-first order.
        return add(String.valueOf(value), name);
    }

    @Override
    public final String toString() {
        return this.text + "}";
    }
}
