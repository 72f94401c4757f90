package unnamed;

/** An action queued to run later. */
public abstract class QueuedAction implements Runnable {
}
