// Stand-in for com.google.firebase.database.DatabaseException (firebase-database).
package com.google.firebase.database;

/** Thrown when a database value cannot be read or converted. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
