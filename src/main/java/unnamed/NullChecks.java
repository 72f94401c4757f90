/*
 * Static null guard used to fail early with a caller-supplied message.
 */
package unnamed;

public final class NullChecks {
    /** Returns object, or throws NullPointerException with message when it is null. */
    public static Object requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
