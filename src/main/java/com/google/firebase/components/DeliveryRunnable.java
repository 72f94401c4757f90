/*
 * Wraps one deferred delivery in a Runnable so it can be posted and run later. The tag picks both
 * the casts and the call: tag 0 sets a provider, tag 1 adds one to a set, and any other tag hands
 * an event to a handler.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Runs one of three calls later; tag picks the call and the casts. Any tag other than 0 or
 * 1 takes the last branch.
 */
public final class DeliveryRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object value;

    public DeliveryRunnable(int tag, Object target, Object value) {
        this.tag = tag;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Each branch casts target and value blindly, so a mismatch between tag and objects throws
        // ClassCastException only when run() executes.
        switch (tag) {
            case 0:
                ((OptionalProvider) target).set((Provider) value);
                return;
            case 1:
                ((LazySet) target).add((Provider) value);
                return;
            // target must be a Map.Entry whose key is the EventHandler, and the entry's value is
            // ignored.
            default:
                ((EventHandler) ((Map.Entry) target).getKey()).handle((Event) value);
                return;
        }
    }
}
