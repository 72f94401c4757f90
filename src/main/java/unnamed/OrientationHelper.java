/*
 * Abstract base that pairs a layout manager with a bounds object and a lastTotalSpace value, and
 * declares the child-view and container measurements that subclasses must supply.
 * createOrientationHelper builds a LinearOrientationHelper for orientation 0 or 1 and hands any
 * other value to ActionDispatcher.throwIllegalArgument.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * The field bounds holds a Rect or a ViewBoundsCache, depending on the constructor. Code that casts it
 * must know which constructor built the helper.
 */
public abstract class OrientationHelper {
    /**
     * Public and not final; within this class only the constructors assign it.
     */
    public int lastTotalSpace;
    public final Object bounds;
    /**
     * Declared as Object, like bounds, because it holds a LayoutManager or a LayoutManagerHelper
     * depending on the constructor. Code reading it must cast to the matching type.
     */
    public final Object layoutManager;

    public OrientationHelper(LayoutManager layoutManager) {
        // Here lastTotalSpace starts at Integer.MIN_VALUE, while the other constructor starts it at 0.
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.bounds = new Rect();
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper createOrientationHelper(LayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new LinearOrientationHelper(layoutManager, 0);
        }
        if (orientation == 1) {
            return new LinearOrientationHelper(layoutManager, 1);
        }
        ActionDispatcher.throwIllegalArgument("invalid orientation");
        return null;
    }

    public OrientationHelper(LayoutManagerHelper layoutManager) {
        this.lastTotalSpace = 0;
        this.bounds = new ViewBoundsCache();
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getDecoratedMeasurementInOther(View view);
    public abstract int getDecoratedStart(View view);
    public abstract int getEnd();
    public abstract int getEndAfterPadding();
    public abstract int getEndPadding();
    public abstract int getMode();
    public abstract int getModeInOther();
    public abstract int getStartAfterPadding();
    public abstract int getTotalSpace();
    public abstract int getTransformedEndWithDecoration(View view);
    public abstract int getTransformedStartWithDecoration(View view);
    public abstract void offsetChildren(int value);
}
