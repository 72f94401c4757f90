package unnamed;

/**
 * The baseline offset node of a run.
 */
public final class BaselinePipeline extends SizePipeline {
    public BaselinePipeline(WidgetRun run) {
        super(run);
    }
}
