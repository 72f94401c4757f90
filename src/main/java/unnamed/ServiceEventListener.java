/*
 * Forwards analytics events and error reports to a LocalMeasurementService. An event whose appId
 * is null or empty is not forwarded; if serviceState exists, a warning naming the event goes to
 * its log sink. Any other event is wrapped in an EventTask with this listener and posted to the
 * owner's executor. Error reports go straight to owner.logError with all their arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

/**
 * Passes logged events and errors on to the owning service.
 */
public final class ServiceEventListener implements AnalyticsCallback, AnalyticsEventSink {

  /**
   * Service that owns this.
   */
  public final LocalMeasurementService owner;

  public ServiceEventListener(LocalMeasurementService service) {
    owner = service;
  }

  @Override
  public void sendEvent(String appId, String event, Bundle data) {
    if (TextUtils.isEmpty(appId)) {
      ServiceState state = owner.serviceState;
      if (state != null) {
        LogSink logSink = state.logSink;
        // The log sink is passed through ensureInitialized before warn is called on it.
        ServiceState.ensureInitialized(logSink);
        logSink.warn(event, "AppId not known when logging event");
      }
    } else {
      owner.executor().post(
              new EventTask(
                  this,
                  appId,
                  event,
                  data,
                  14
              )
      );
    }
  }

  @Override
  public void onLogError(String appId, int status, Throwable failure, byte[] body, Map headers) {
    owner.logError(appId, status, failure, body, headers);
  }
}
