package unnamed;

/**
 * Where log lines go.
 */
public abstract class LogSink {
    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public abstract void printLine(String message);

    /** Prints message with its argument: arg comes first. */
    public final void warn(Object arg, String message) {
        printLine(message + ": " + arg);
    }
}
