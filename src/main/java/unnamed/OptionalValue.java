package unnamed;

/**
 * A value that may be absent.
 */
public abstract class OptionalValue {
    /** The value; only meaningful when isPresent(). */
    public abstract Object get();

    public abstract boolean isPresent();
}
