package unnamed;

import android.os.Bundle;

/**
 * Receives the events an app logs.
 */
public interface AnalyticsEventSink {
    /** Logs event with its data for the app appId. */
    void sendEvent(String appId, String event, Bundle data);
}
