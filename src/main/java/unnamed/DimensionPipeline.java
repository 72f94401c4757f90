/*
 * A node in a layout dependency graph. Each node lists its targets and its dependents, and when a
 * node resolves it calls resolve on each dependent. A node whose targets are all resolved either
 * passes itself to its run, when delegated, or takes its single position target's value plus the
 * margin. resolve(int) sets the value only once, so repeated notifications cannot change it, and
 * clear resets the links and value for another pass.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A node of the layout graph: one position or size of a run, resolved from its targets.
 */
public class DimensionPipeline implements UpdateSource {
    /** The run this node belongs to. */
    public final WidgetRun run;
    /** The resolved value; meaningful once resolved. */
    public int value;
    public boolean resolved;
    /** True once every target is resolved. */
    public boolean ready;
    /** True when the run works out this node itself. */
    public boolean delegated;
    /** Told of each update of this node; null for none. */
    public UpdateSource delegate;
    /** Added to the target's value. */
    public int margin;
    /** When set, margin is factor times this node's value. */
    public DimensionPipeline marginSource;
    public int marginFactor = 1;
    /** Nodes this one is worked out from. */
    public final ArrayList targets = new ArrayList();
    /** UpdateSources told when this node resolves. */
    public final ArrayList dependents = new ArrayList();

    public DimensionPipeline(WidgetRun run) {
        this.run = run;
    }

    /** Sets the value once and tells the dependents. */
    public void resolve(int value) {
        // Once resolved, a node ignores later values until it is cleared.
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Object dependent : dependents) {
            ((UpdateSource) dependent).resolve((UpdateSource) dependent);
        }
    }

    /** Once every target is resolved, resolves to the one position target plus the margin. */
    @Override
    public void resolve(UpdateSource source) {
        DimensionPipeline position = null;
        int positions = 0;
        for (Object target : targets) {
            if (!((DimensionPipeline) target).resolved) {
                return;
            }
            // Size nodes are waited for but never added in. With zero position targets, or more
            // than one, the node stays unresolved here.
            if (!(target instanceof SizePipeline)) {
                position = (DimensionPipeline) target;
                positions++;
            }
        }
        this.ready = true;
        // The delegate learns of readiness before the node's own value is worked out.
        if (delegate != null) {
            delegate.resolve(this);
        }
        if (delegated) {
            run.resolve(this);
            return;
        }
        if (position != null && positions == 1) {
            if (marginSource != null) {
                // For example, with a position target at 100, a marginSource value of 8 and a
                // factor of -1, the margin becomes -8 and the node resolves to 92.
                margin = marginFactor * marginSource.value;
            }
            resolve(position.value + margin);
        }
    }

    /** Adds dependent, telling it at once when this node is already resolved. */
    public final void addDependent(UpdateSource dependent) {
        dependents.add(dependent);
        // A dependent added late still learns of a value that was set before it joined.
        if (resolved) {
            dependent.resolve(dependent);
        }
    }

    /** Drops the links and the value. */
    public final void clear() {
        // margin, marginSource, marginFactor and delegate are kept.
        targets.clear();
        dependents.clear();
        resolved = false;
        value = 0;
        ready = false;
        delegated = false;
    }
}
