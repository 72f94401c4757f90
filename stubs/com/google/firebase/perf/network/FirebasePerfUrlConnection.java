// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf): opens
// the URL's stream without timing it.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Returns the stream from URL.openStream unwrapped, unlike firebase-perf, which wraps it to record
 * network request metrics for Performance Monitoring.
 */
public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
