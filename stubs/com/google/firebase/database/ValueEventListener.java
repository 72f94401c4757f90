// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database).
package com.google.firebase.database;

/** Receives a node's value, or the reason it could not be read; called on the main thread. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
