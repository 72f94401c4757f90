/*
 * Static guards that fail at the call site rather than later.
 */
package unnamed;

/** Argument checks. */
public final class PreconditionChecks {
    /** Returns reference; throws NullPointerException when it is null. */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
        return reference;
    }
}
