package unnamed;

/**
 * The script's null.
 */
public final class NullValue extends Value {
    @Override
    public final String stringValue() {
        return "null";
    }
}
