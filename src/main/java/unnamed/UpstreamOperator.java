/*
 * Base for event sources that keep a fixed upstream source for subclasses to subscribe through.
 */
package unnamed;

/**
 * EventSource that subscribes its receivers, wrapped, to an upstream source.
 */
public abstract class UpstreamOperator extends EventSource {
    public final EventSource source;

    public UpstreamOperator(EventSource source) {
        this.source = source;
    }
}
