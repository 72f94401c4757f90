// Stand-in for com.google.firebase.messaging.FcmBroadcastProcessor (firebase-messaging): only the
// two result continuations that ActionDispatcher runs.
package com.google.firebase.messaging;

import unnamed.TaskResult;

public class FcmBroadcastProcessor {
    /** The result code once the message was handed to the bound service: -1 (success). */
    public static Object boundServiceResult(TaskResult task) {
        return -1;
    }

    /** The result code when the service could only be reached by binding: 403. */
    public static Object fallbackToBindResult(TaskResult task) {
        return 403;
    }
}
