package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * The measurement service in this process (not the remote MeasurementService) that a
 * ServiceEventListener passes events and errors on to.
 */
public abstract class LocalMeasurementService {
    /** Null until the service state is created. */
    public ServiceState serviceState;

    /** Runs the service's work. */
    public abstract TaskScheduler executor();

    /** Logs event with its data for the app appId; called on the executor. */
    public abstract void logEvent(String appId, String event, Bundle data);

    /** The upload for appId ended with status; failure, body and headers are null when absent. */
    public abstract void logError(String appId, int status, Throwable failure, byte[] body, Map headers);
}
