// Stand-in for In-App Messaging's InAppMessageStreamManager (firebase-inappmessaging): only the two
// bodies that pass a task's outcome on to the waiting stream (InAppMessageCallback).
package com.google.firebase.inappmessaging.internal;

import unnamed.MessageStream;

public class InAppMessageStreamManager {
    /** The task succeeded: the stream emits the value and completes. */
    public static void emitValue(MessageStream stream, Object value) {
        stream.onSuccess(value);
        stream.onComplete();
    }

    /** The task failed: the stream emits the error and completes. */
    public static void emitError(MessageStream stream, Exception e) {
        stream.onError(e);
        stream.onComplete();
    }
}
