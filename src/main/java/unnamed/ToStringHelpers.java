/*
 * Starts a ToStringHelper named after an object's simple class name.
 */
package unnamed;

public final class ToStringHelpers {
    /** A helper named after self's simple class name. */
    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }
}
