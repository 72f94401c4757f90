package unnamed;

/**
 * Source of signals: subscribe hands the receiver to onEvent.
 */
public abstract class EventSource {
    public final void subscribe(EventReceiver event) {
        onEvent(event);
    }

    public abstract void onEvent(EventReceiver event);
}
