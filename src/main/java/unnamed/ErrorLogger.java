/*
 * Logs at error level, with the throwable's string form as the message and its trace attached;
 * nothing is rethrown, and String.valueOf turns a null throwable into "null".
 */
package unnamed;

import android.util.Log;

/** Records a failure that the caller has already handled, so the caller goes on without it. */
public final class ErrorLogger {
    /** Writes the failure and its stack trace to the log. */
    public static void report(Throwable throwable) {
        Log.e("ErrorReporter2", String.valueOf(throwable), throwable);
    }
}
