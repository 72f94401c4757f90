package unnamed;

/** A dispatch waiting to be sent; run sends it. */
public abstract class PendingDispatch implements Runnable {
}
