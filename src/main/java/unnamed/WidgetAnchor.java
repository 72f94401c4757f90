/*
 * One anchor of a widget, linked to an optional target anchor with a margin and to its
 * layout-graph node.
 */
package unnamed;

/**
 * One side (or the baseline or center) of a widget, connected to an anchor of another widget.
 */
public final class WidgetAnchor {
    /** The anchor connected to; null for none. */
    public WidgetAnchor target;
    public int margin;
    /** The layout-graph node this anchor's position is; null until set. */
    public DimensionPipeline node;

    public final int getMargin() {
        return margin;
    }
}
