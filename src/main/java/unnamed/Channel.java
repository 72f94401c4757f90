/*
 * Holds a channel's state, whose executor runs the channel's pending work.
 */
package unnamed;

/** A channel; its work runs on its state's executor (DispatchRunnable tag 18). */
public final class Channel {
    public ChannelState state;
}
