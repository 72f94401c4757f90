// Stand-in for com.google.firebase.installations.FirebaseInstallations: only the registration body
// that DispatchRunnable tag 10 runs; it makes this install's id once.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    /** The installation id; null until registration has run. */
    public String fid;

    /** Registers the installation: makes its id when there is none yet. */
    public static void register(FirebaseInstallations installations) {
        if (installations.fid == null) {
            // A random UUID kept in memory only, while Firebase persists a 22-character id.
            installations.fid = UUID.randomUUID().toString();
        }
    }
}
