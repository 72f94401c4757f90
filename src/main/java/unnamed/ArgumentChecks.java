/*
 * Provides a null check that returns its argument, so it can wrap an expression inline.
 */
package unnamed;

public final class ArgumentChecks {
    /** Returns arg, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
