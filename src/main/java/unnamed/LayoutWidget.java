/*
 * Holds one constraint-layout widget's vertical position and size, its size behaviors, ratio and
 * biases, and its six anchors. Top and bottom are the same objects in both the named fields and
 * the anchors array, so either path reaches the same anchor.
 */
package unnamed;

/**
 * A widget laid out by constraints. Behaviors: 1 fixed, 2 wrap content, 3 match constraint,
 * 4 match parent.
 */
public class LayoutWidget {
    /** Null for the root. */
    public LayoutWidget parent;
    public String debugName;
    public int y;
    public int height;
    /** True when height holds a measured height. */
    public boolean measured;
    /** Horizontal then vertical behavior. */
    public final int[] dimensionBehaviors = new int[2];
    public int matchDefaultWidth;
    public int matchDefaultHeight;
    public float percentHeight = 1.0f;
    /** Width / height; 0 for none. */
    public float ratio;
    /** Which side follows the ratio: -1 unset, 0 width, 1 height. */
    public int ratioSide = -1;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public boolean hasBaseline;
    public int baselineDistance;
    public final WidgetAnchor top = new WidgetAnchor();
    public final WidgetAnchor bottom = new WidgetAnchor();
    /** Left, right, top, bottom, baseline, center. */
    public final WidgetAnchor[] anchors = {new WidgetAnchor(), new WidgetAnchor(), top, bottom, new WidgetAnchor(),
            new WidgetAnchor()};
    /** Null until set. */
    public WidgetRun horizontalRun;
    /** Null until set. */
    public VerticalRun verticalRun;

    public final int height() {
        return height;
    }

    public final int getY() {
        return y;
    }

    /** The anchor of type, stored as ordinal + 1: 2 left, 3 top, 4 right, 5 bottom, 6 baseline, 7 center. */
    public final WidgetAnchor anchor(int type) {
        // Type minus 2 indexes a table that turns the caller's order (left, top, right, bottom)
        // into the array's order (left, right, top, bottom). For example, type 4 gives table[2] =
        // 1, the right anchor. Types outside 2 to 7 throw an index exception.
        return anchors[new int[] {0, 2, 1, 3, 4, 5}[type - 2]];
    }

    /** True when the top or bottom is connected back to by its target. */
    public final boolean inVerticalChain() {
        // A one-way link does not count, such as a target that points at another anchor or at
        // null.
        return (top.target != null && top.target.target == top) || (bottom.target != null && bottom.target.target == bottom);
    }
}
