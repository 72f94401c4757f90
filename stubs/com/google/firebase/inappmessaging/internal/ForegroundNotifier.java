// Stand-in for In-App Messaging's ForegroundNotifier (firebase-inappmessaging): counts the app's
// moves to the foreground; only the static body that DispatchRunnable tag 12 runs.
package com.google.firebase.inappmessaging.internal;

public class ForegroundNotifier {
    /** How many times the app came to the foreground. */
    public int foregroundCount;

    /** The app came to the foreground. */
    public static void notifyForeground(ForegroundNotifier notifier) {
        // Only counts here, while In-App Messaging's emits a foreground trigger.
        notifier.foregroundCount++;
    }
}
