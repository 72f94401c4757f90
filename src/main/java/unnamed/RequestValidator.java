/*
 * Checks a requested count, reporting the problem instead of throwing.
 */
package unnamed;

public final class RequestValidator {
    /** False, with the error reported, when n is not positive. */
    public static boolean validate(long n) {
        // Zero is invalid too; e.g. 0 reports "n > 0 required but it was 0" and returns false.
        if (n <= 0) {
            ErrorReporter.report(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }
}
