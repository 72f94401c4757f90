/*
 * Resolves one axis of a LayoutWidget as three nodes in a dependency graph: a start position, an
 * end position and a size. Subclasses link the nodes in apply. The static connect helpers record
 * every edge twice, as a target on the follower and as a dependent on the node it follows, so a
 * resolved value can reach the nodes waiting on it. centerBetween places a widget held between two
 * anchors and has to be retried until its inputs are resolved; updatePosition then copies the
 * result back.
 */
package unnamed;

/**
 * Works out one direction of a widget: its start, end and size nodes.
 */
public abstract class WidgetRun implements UpdateSource {
    public final LayoutWidget widget;
    public final DimensionPipeline start = new DimensionPipeline(this);
    public final DimensionPipeline end = new DimensionPipeline(this);
    public final SizePipeline dimension = new SizePipeline(this);
    /** The behavior of this direction (see LayoutWidget). */
    public int dimensionBehavior;
    /** 1 when a match-constraint size fills the space available up to dimension.limit. */
    public int matchType;
    /** See RunTypes; starts as none. */
    public int runType = 1;
    /** The group of runs this one is laid out in; null for none. */
    public Object group;
    public boolean resolved;

    public WidgetRun(LayoutWidget widget) {
        this.widget = widget;
    }

    /** Links the widget's nodes into the graph. */
    public abstract void apply();

    /** Copies the resolved position to the widget. */
    public abstract void updatePosition();

    public abstract void reset();

    public abstract boolean canResolve();

    /** The node anchor's target is; null when anchor is not connected. */
    public static DimensionPipeline targetNodeOf(WidgetAnchor anchor) {
        return anchor.target == null ? null : anchor.target.node;
    }

    /** node follows target at margin. */
    public static void connect(DimensionPipeline node, DimensionPipeline target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        // The back edge gives target a record of node among its dependents; without it the edge is
        // known from one side only.
        target.dependents.add(node);
    }

    /** node follows target at factor times size's value. */
    public final void connectWithDimension(DimensionPipeline node, DimensionPipeline target, int factor, SizePipeline size) {
        node.targets.add(target);
        // size becomes a second input, so node depends on both the target position and the size
        // value, with its distance set to factor times that size.
        node.targets.add(size);
        node.marginFactor = factor;
        node.marginSource = size;
        target.dependents.add(node);
        size.dependents.add(node);
    }

    /**
     * Once both anchors' targets and the size are resolved, places the size between them by the
     * widget's bias in orientation (0 horizontal, 1 vertical).
     */
    public final void centerBetween(WidgetAnchor startAnchor, WidgetAnchor endAnchor, int orientation) {
        DimensionPipeline startTarget = targetNodeOf(startAnchor);
        DimensionPipeline endTarget = targetNodeOf(endAnchor);
        // Returns with nothing changed while any input is unresolved, so callers must invoke it
        // again later. Both anchors must be connected, because targetNodeOf returns null
        // otherwise.
        if (!startTarget.resolved || !endTarget.resolved || !dimension.resolved) {
            return;
        }
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
        // When both anchors point at the same node, the margins are dropped and the size is
        // centred on that point.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        // Example: startPos 0, endPos 100, size 40 and bias 0.3 give 0.5 + 0 + 60 * 0.3 = 18.5,
        // which the cast turns into 18; end then becomes 58. The added 0.5 rounds non-negative
        // results to the nearest integer.
        start.resolve((int) (0.5f + startPos + (endPos - startPos - dimension.value) * bias));
        end.resolve(start.value + dimension.value);
    }
}
