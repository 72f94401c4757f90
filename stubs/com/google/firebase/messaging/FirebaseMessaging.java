// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): keeps the
// topics subscribed to and gives this install's token. No messages are received here.
// getToken() returns the finished task type unnamed.TaskResult, on which the code calls
// .addOnCompleteListener(listener) with an unnamed.ItemClickListener (onComplete(TaskResult)); the value is the token.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.TaskResult;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** This install's token, made once on first use. */
    private static String token;

    /** The topics subscribed to. */
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** A finished task whose value is this install's token. */
    public TaskResult getToken() {
        synchronized (FirebaseMessaging.class) {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            return new TaskResult(token, null);
        }
    }
}
