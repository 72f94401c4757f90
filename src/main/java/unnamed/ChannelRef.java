package unnamed;

/**
 * Reference to a channel in a trace.
 */
public interface ChannelRef {
}
