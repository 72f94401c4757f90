package unnamed;

public final class ExceptionUtil {
    /** Takes an exception that must not reach the caller: it is reported. */
    public static void handle(Exception e) {
        ErrorReporter.report(e);
    }
}
