// Stand-in for In-App Messaging's DisplayCallbacksImpl (firebase-inappmessaging): only the static
// log bodies that ActionDispatcher runs once an impression is stored and the rate limiter written.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class DisplayCallbacksImpl {
    private static final String TAG = "FIAM.Headless";

    /** The impression was stored. */
    public static void impressionStored() {
        Log.d(TAG, "Impression store write success");
    }

    /** Storing the impression failed. */
    public static void impressionStoreFailed(Throwable error) {
        Log.e(TAG, "Impression store write failure", error);
    }

    /** Writing the rate limiter's count failed. */
    public static void rateLimiterWriteFailed(Throwable error) {
        Log.e(TAG, "Rate limiter client write failure", error);
    }

    /** The rate limiter's count was written. */
    public static void rateLimiterWritten() {
        Log.d(TAG, "Rate limiter client write success");
    }
}
