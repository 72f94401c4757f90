/*
 * Abstract line output that warn builds on.
 */
package unnamed;

/**
 * Where log lines go.
 */
public abstract class LogSink {
    public abstract void printLine(String message);

    /** Prints message with its argument: arg comes first. */
    public final void warn(Object arg, String message) {
        // For example, warn(3, "retries left") prints "retries left: 3".
        printLine(message + ": " + arg);
    }
}
