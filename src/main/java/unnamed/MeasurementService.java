/*
 * Calls into the remote measurement service. Most take the AppMetadata of the app they act for;
 * the list and lookup methods hand back what the service replied, which may be null.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * The remote measurement service (com.google.android.gms.measurement.internal.IMeasurementService).
 */
public interface MeasurementService {
    void logEventBatch(AppMetadata appMetadata, ConsentData consentData);

    /**
     * The bundle comes first and the app's metadata second.
     */
    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata);

    void logEvent(EventParcel event, AppMetadata appMetadata);

    void resetAnalyticsData(AppMetadata appMetadata);

    /** Null when the service sent no list. */
    List<UserAttribute> getUserProperties(String appId, String origin, String name, boolean flag);

    void endSession(AppMetadata appMetadata);

    void startSession(AppMetadata appMetadata);

    void setUserProperty(UserAttribute attribute, AppMetadata appMetadata);

    /**
     * The only call here that takes a timestamp, and it takes no AppMetadata; the app is named by
     * appId.
     */
    void logEventWithTimestamp(long timestamp, String name, String origin, String appId);

    /**
     * Returns raw bytes for event and s.
     */
    byte[] getRawData(String s, RawEvent event);

    void addConditionalEvent(RawEvent event, AppMetadata appMetadata);

    void deleteAllUserData(AppMetadata appMetadata);

    /** Null when the service sent no list. */
    List<EventParcel> getConditionalUserProperties(String appId, String origin, String name);

    void setDataCollectionEnabled(AppMetadata appMetadata);

    /**
     * The result arrives later through callback, not as a return value.
     */
    void registerFilter(AppMetadata appMetadata, EventFilter filter, ResultCallback callback);

    void unregisterFilter(AppMetadata appMetadata);

    /** Null when the service has none. */
    String getAppInstanceId(AppMetadata appMetadata);

    /** Null when the service has none. */
    SessionInfo getSessionInfo(AppMetadata appMetadata);

    /**
     * Replies through callback; nothing is returned here.
     */
    void logEventWithListener(AppMetadata appMetadata, Bundle bundle, RemoteListCallback callback);

    /** Null when the service sent no list. */
    List<EventParcel> getUserPropertiesForApp(String origin, String name, AppMetadata appMetadata);

    void resetDefaults(AppMetadata appMetadata);

    /** Null when the service sent no list. */
    List<UserAttribute> getUserPropertiesByName(String origin, String name, boolean flag, AppMetadata appMetadata);
}
