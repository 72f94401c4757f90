/*
 * Prints the given throwable's stack trace to standard error; e must not be null.
 */
package unnamed;

public final class ErrorReporter {
    /** Prints the throwable's stack trace. */
    public static void report(Throwable e) {
        e.printStackTrace();
    }
}
