// Stand-in for com.google.firebase.events.Event (firebase-components): a typed event payload.
package com.google.firebase.events;

/** An event that EventBus hands to the handlers subscribed to its type. */
public class Event<T> {
    /** The type that handlers subscribe to. */
    public final Class<T> type;
    /** The event's value. */
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
