package unnamed;

/**
 * Outcome of a channel operation.
 */
public abstract class ChannelResult {
}
