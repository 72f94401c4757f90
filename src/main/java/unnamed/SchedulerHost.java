/*
 * Holds the scheduler's log, which starts as null, and a static check that throws as long as the
 * log is absent.
 */
package unnamed;

/**
 * Owner of a task scheduler and its log.
 */
public class SchedulerHost {
    /** Null until the log is created. */
    public SchedulerLog log;

    /** Throws IllegalStateException when log has not been created. */
    public static void checkInitialized(SchedulerLog log) {
        // The log is passed in rather than read from the field, so any log reference can be
        // checked.
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
