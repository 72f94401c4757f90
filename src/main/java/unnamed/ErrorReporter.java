package unnamed;

public final class ErrorReporter {
    /** Prints the throwable's stack trace. */
    public static void report(Throwable e) {
        e.printStackTrace();
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
