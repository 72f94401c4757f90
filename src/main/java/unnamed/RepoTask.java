/*
 * Holds the SharedState it was made for; running it leaves that state unchanged.
 */
package unnamed;

/** The task that DispatchRunnable's default branch queues for a SharedState. */
public final class RepoTask implements Runnable {
    public final SharedState environment;

    public RepoTask(SharedState environment) {
        this.environment = environment;
    }

    /** This copy has no work for the environment. */
    @Override
    public void run() {
    }
}
