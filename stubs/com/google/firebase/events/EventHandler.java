// Stand-in for com.google.firebase.events.EventHandler (firebase-components): receives events.
package com.google.firebase.events;

/** Called by EventBus with each event of the type it is subscribed to. */
public interface EventHandler<T> {
    void handle(Event<T> event);
}
