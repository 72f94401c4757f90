/*
 * Lets a watcher reach the listener that a view reports its text changes to, called around each
 * change.
 */
package unnamed;

/**
 * A view that forwards text changes to its listener (BidInputWatcher's kinds above 3).
 */
public interface ListenerSource {
    /** The listener told before and after each change; never null while the view is attached. */
    TextChangeListener getTextChangeListener();

    /** Told before and after each text change. */
    interface TextChangeListener {
        void onBeforeChange();

        void onAfterChange();
    }
}
