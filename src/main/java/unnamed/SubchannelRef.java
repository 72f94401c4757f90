package unnamed;

/**
 * Reference to a subchannel in a trace.
 */
public interface SubchannelRef extends ChannelRef {
}
