/*
 * Factories for the app's two notification channels, and a step that turns on their lights and
 * vibration.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channels. */
public final class NotificationChannels {
    /** The channel of ordinary notifications. */
    public static NotificationChannel defaultChannel() {
        // The id is what notifications post to; changing it makes a new channel.
        return new NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The channel of alerts, which sound and pop up. */
    public static NotificationChannel alertChannel() {
        return new NotificationChannel("alert", "Alerts", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Sets the channel's notifications to light and vibrate; the manager creates it later. */
    public static void register(NotificationChannel channel) {
        // Must run before the channel is created; after that the system keeps the user's settings,
        // not these.
        channel.enableLights(true);
        channel.enableVibration(true);
    }
}
