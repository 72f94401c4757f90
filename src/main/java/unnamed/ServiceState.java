/*
 * Holds the service's log sink, which is null until created, and a static check that throws as
 * long as the sink is absent.
 */
package unnamed;

/**
 * State of the measurement service.
 */
public class ServiceState {
    /** Null until the log is created. */
    public LogSink logSink;

    /** Throws IllegalStateException when logSink has not been created. */
    public static void ensureInitialized(LogSink logSink) {
        // The sink is passed in, so callers hand over the field they have just read.
        if (logSink == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
