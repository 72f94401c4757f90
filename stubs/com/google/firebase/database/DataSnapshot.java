// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database): a node's value as
// read from the database's JSON.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class DataSnapshot {
    /** The node's JSON; null when the node does not exist. */
    public final JsonElement json;

    public DataSnapshot(JsonElement json) {
        this.json = json == null || json.isJsonNull() ? null : json;
    }

    /** The child node of that name; its json is null when there is none. */
    public DataSnapshot child(String name) {
        // Takes one key only, while Firebase's child also follows slash-separated paths.
        return new DataSnapshot(json != null && json.isJsonObject() ? json.getAsJsonObject().get(name) : null);
    }

    /** The value converted to the class by Gson; null when the node does not exist. */
    public <T> T getValue(Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            // Gson maps fields, while Firebase maps by public fields, getters and setters.
            return new Gson().fromJson(json, cls);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + cls.getName() + ": " + e.getMessage());
        }
    }
}
