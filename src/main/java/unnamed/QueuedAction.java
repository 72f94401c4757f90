package unnamed;

/** An action queued to run later. */
public abstract class QueuedAction implements Runnable {
    /** Runs the action. */
    public static void execute(QueuedAction action) {
        action.run();
    }
}
