/*
 * Signals that a flow's collection should stop early, and carries the collector that raised it so
 * that collector can recognise its own stop.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to end a flow's collection early; owner is that collector.
 */
public final class StopException extends CancellationException {
    public final EmitCollector owner;

    public StopException(EmitCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
