// Stand-in for In-App Messaging's DisplayCallbacksImpl (firebase-inappmessaging): only the static
// log bodies (R8 names a, b, c, k) that ActionDispatcher runs.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class DisplayCallbacksImpl {
    private static final String TAG = "FIAM.Headless";

    /** An impression was logged. */
    public static void a() {
        Log.d(TAG, "Impression store write success");
    }

    /** Logging an impression failed. */
    public static void b(Throwable error) {
        Log.e(TAG, "Impression store write failure", error);
    }

    /** Logging an event failed. */
    public static void c(Throwable error) {
        Log.e(TAG, "Rate limiter client write failure", error);
    }

    /** An event was logged. */
    public static void k() {
        Log.d(TAG, "Rate limiter client write success");
    }
}
