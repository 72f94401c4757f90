/*
 * A DimensionPipeline for a run's size. It adds limit, which starts at 0.
 */
package unnamed;

/**
 * The size node of a run.
 */
public class SizePipeline extends DimensionPipeline {
    /** The most the size may take when it fills the space available. */
    public int limit;

    public SizePipeline(WidgetRun run) {
        super(run);
    }
}
