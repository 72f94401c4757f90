package unnamed;

/** A dispatch waiting to be sent. */
public abstract class PendingDispatch implements Runnable {
    /** Sends the dispatch. */
    public static void dispatch(PendingDispatch pending) {
        pending.run();
    }
}
