/*
 * Writes messages to the Android log under the tag "FA". Each Level object prints at one priority:
 * warnings at WARN, errors at ERROR.
 */
package unnamed;

import android.util.Log;

/**
 * Log with one printer per level.
 */
public final class SchedulerLog {
    /** Prints at one android.util.Log priority. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, "FA", message);
        }

        /** Prints message, then value. */
        public final void logWithValue(Object value, String message) {
            // For example, message "count" with value 3 prints "count: 3"; a null value prints as
            // "null".
            log(message + ": " + value);
        }
    }

    public final Level warnings = new Level(Log.WARN);
    public final Level errors = new Level(Log.ERROR);
}
