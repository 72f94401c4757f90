// Stand-in for com.google.firebase.messaging.FcmBroadcastProcessor (firebase-messaging): only the
// two result continuations (R8 names c and d) that ActionDispatcher runs.
package com.google.firebase.messaging;

import unnamed.TaskResult;

public class FcmBroadcastProcessor {
    /** The result code once the message was handed to the bound service: -1 (success). */
    public static Object c(TaskResult task) {
        return -1;
    }

    /** The result code when the service could only be reached by binding: 403. */
    public static Object d(TaskResult task) {
        return 403;
    }
}
