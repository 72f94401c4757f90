package unnamed;

/** The task that DispatchRunnable's default branch queues for an Environment2. */
public final class RepoTask implements Runnable {
    public final Environment2 environment;

    public RepoTask(Environment2 environment) {
        this.environment = environment;
    }

    /** This copy has no work for the environment. */
    @Override
    public void run() {
    }
}
