// Stand-in for Crashlytics' CrashlyticsWorker (firebase-crashlytics): only the static body that
// BackgroundTaskRunnable runs; the real one is an empty task that marks a queue point.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorker {
    /** Does nothing: a marker task. */
    public static void awaitMarker() {
    }
}
