package unnamed;

/**
 * Source of signals: subscribe hands the receiver to onEvent.
 */
public abstract class EventSource {
    public final void subscribe(Event2 event) {
        onEvent(event);
    }

    public abstract void onEvent(Event2 event);
}
