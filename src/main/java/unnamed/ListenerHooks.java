package unnamed;

/** Hooks called where a listener is found for an event. */
public final class ListenerHooks {
    /** No listener type of this program handles those events, so nothing is done. */
    public static void onListenerFound() {
    }
}
