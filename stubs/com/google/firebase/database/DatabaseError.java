// Stand-in for com.google.firebase.database.DatabaseError (firebase-database): why a read failed.
package com.google.firebase.database;

public final class DatabaseError {
    /** The HTTP status the database answered with. */
    public final int code;
    /** The database's error text, or the status line when it gave none. */
    public final String message;

    public DatabaseError(int code, String message) {
        // An HTTP status, unlike Firebase's negative error codes.
        this.code = code;
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
