/*
 * Log sink that prints each line to its target, treating the target as a PrintStream when sinkType
 * is 0 and as a PrintWriter otherwise.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintLogSink extends LogSink {
    public final int sinkType;
    public final Object target;

    public PrintLogSink(int sinkType, Object target) {
        this.sinkType = sinkType;
        this.target = target;
    }

    @Override
    public final void printLine(String message) {
        switch (this.sinkType) {
            // A mismatched target type fails with ClassCastException only when a line is printed.
            case 0:
                ((PrintStream) this.target).println(message);
                return;
            default:
                ((PrintWriter) this.target).println(message);
                return;
        }
    }
}
