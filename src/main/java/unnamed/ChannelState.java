package unnamed;

import java.util.concurrent.Executor;

/** A channel's state; run does its pending work. */
public abstract class ChannelState implements Runnable {
    /** Where the channel's work runs. */
    public Executor executor;
}
