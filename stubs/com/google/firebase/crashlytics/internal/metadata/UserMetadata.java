// Stand-in for Crashlytics' UserMetadata (firebase-crashlytics): only the static body that
// DispatchRunnable tag 25 runs. Nothing is written to disk here.
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    /** Would persist the user's id and keys; there is no Crashlytics store, so it does nothing. */
    public static void persistUserData(UserMetadata metadata) {
    }
}
