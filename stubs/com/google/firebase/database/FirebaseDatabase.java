// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database): reads nodes over
// the database's REST API. The base URL is the system property firebase.database.url; with none
// set, reads never complete (as when offline).
package com.google.firebase.database;

public final class FirebaseDatabase {
    /** Name of the system property that holds the database URL. */
    public static final String URL_PROPERTY = "firebase.database.url";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A reference to the node at the slash-separated path. */
    public DatabaseReference getReference(String path) {
        // Nothing is checked here, while Firebase's getReference throws DatabaseException for a
        // path containing ., #, $, [ or ].
        return new DatabaseReference(path);
    }
}
