package unnamed;

import java.util.Map;

/**
 * Told the outcome of an upload.
 */
public interface AnalyticsCallback {
    /** The upload for appId ended with status; failure, body and headers are null when absent. */
    void onLogError(String appId, int status, Throwable failure, byte[] body, Map headers);
}
