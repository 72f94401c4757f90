// Stand-in for com.google.firebase.components.EventBus (firebase-components): only the static
// body (R8 name a) that components.a runs on the subscriber's executor.
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public class EventBus {
    /** Delivers the event to one subscriber; the entry's key is its EventHandler. */
    public static void a(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
