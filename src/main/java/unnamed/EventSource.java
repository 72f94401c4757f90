/*
 * subscribe is final and only delegates, so subclasses implement onEvent to connect each receiver.
 */
package unnamed;

/**
 * Source of signals: subscribe hands the receiver to onEvent.
 */
public abstract class EventSource {
    public final void subscribe(EventReceiver receiver) {
        onEvent(receiver);
    }

    public abstract void onEvent(EventReceiver receiver);
}
