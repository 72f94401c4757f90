// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database): one node, read
// once as JSON with GET <firebase.database.url>/<path>.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class DatabaseReference {
    /** The node's path below the database root, without leading or trailing slashes. */
    public final String path;

    public DatabaseReference(String path) {
        this.path = path.replaceAll("^/+|/+$", "");
    }

    /**
     * Reads the node on a background thread and calls the listener on the main thread: onDataChange
     * with the value, or onCancelled when the database answers with an error status. With no
     * database URL set, or when the server cannot be reached, the listener is never called.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        // Firebase needs no system property and takes the URL from the app's Firebase options.
        final String base = System.getProperty(FirebaseDatabase.URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The path goes into the URL without encoding, and no auth token is sent,
                    // unlike Firebase's signed-in reads.
                    HttpURLConnection conn = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path + ".json").openConnection();
                    int code = conn.getResponseCode();
                    boolean ok = code >= 200 && code < 300;
                    InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
                    final String body = in == null ? "" : readAll(in);
                    if (ok) {
                        final JsonElement json = new JsonParser().parse(body.isEmpty() ? "null" : body);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDataChange(new DataSnapshot(json));
                            }
                        });
                    } else {
                        final DatabaseError error = new DatabaseError(code, body.isEmpty() ? conn.getResponseMessage() : body);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCancelled(error);
                            }
                        });
                    }
                } catch (IOException | RuntimeException e) {
                    // Firebase's listener waits for a connection and then fires, while here a
                    // failed read or unparsable body is dropped.
                    Log.w("FirebaseDatabase", "read of " + path + " failed; no callback", e);
                }
            }
        }, "firebase-database");
        thread.setDaemon(true);
        thread.start();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
