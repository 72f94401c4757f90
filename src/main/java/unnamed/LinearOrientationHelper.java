/*
 * Adapts RecyclerView's orientation helper to this program's OrientationHelper type. The
 * constructor builds the library helper for the layout manager and orientation, and every override
 * forwards to it unchanged, so each position and size is measured along the chosen axis. No state
 * is kept beyond that helper, and results change as the layout manager's children and padding
 * change.
 */
package unnamed;

import android.view.View;

/**
 * OrientationHelper of a linear layout manager: orientation 0 is horizontal, 1 vertical. The
 * measures come from RecyclerView's own helper for the same layout manager.
 */
public final class LinearOrientationHelper extends OrientationHelper {
    /**
     * Built once per instance; all measuring and offsetting goes through it, so its orientation
     * fixes which axis every method reads.
     */
    public final androidx.recyclerview.widget.OrientationHelper helper;

    public LinearOrientationHelper(LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        // The library picks a horizontal helper for 0 and a vertical one for 1, and throws
        // IllegalArgumentException for any other orientation.
        this.helper = androidx.recyclerview.widget.OrientationHelper.createOrientationHelper(layoutManager, orientation);
    }

    /** The decorated end of view. */
    @Override
    public final int getDecoratedEnd(View view) {
        return helper.getDecoratedEnd(view);
    }

    /** The decorated measurement of view. */
    @Override
    public final int getDecoratedMeasurement(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    /** The decorated measurement of view in the other orientation. */
    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        return helper.getDecoratedMeasurementInOther(view);
    }

    /** The decorated start of view. */
    @Override
    public final int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    /** The end of the layout. */
    @Override
    public final int getEnd() {
        return helper.getEnd();
    }

    /** The end of the layout less its padding. */
    @Override
    public final int getEndAfterPadding() {
        return helper.getEndAfterPadding();
    }

    /** The end padding. */
    @Override
    public final int getEndPadding() {
        return helper.getEndPadding();
    }

    /** The measure mode. */
    @Override
    public final int getMode() {
        return helper.getMode();
    }

    /** The measure mode in the other orientation. */
    @Override
    public final int getModeInOther() {
        return helper.getModeInOther();
    }

    /** The start of the layout after its padding. */
    @Override
    public final int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }

    /** The space between start and end padding. */
    @Override
    public final int getTotalSpace() {
        // For a vertical helper of height 1000 with top padding 20 and bottom padding 30, this is
        // 1000 - 20 - 30 = 950.
        return helper.getTotalSpace();
    }

    /** The end of view with its decoration and transform. */
    @Override
    public final int getTransformedEndWithDecoration(View view) {
        return helper.getTransformedEndWithDecoration(view);
    }

    /** The start of view with its decoration and transform. */
    @Override
    public final int getTransformedStartWithDecoration(View view) {
        return helper.getTransformedStartWithDecoration(view);
    }

    /** Moves every child by value. */
    @Override
    public final void offsetChildren(int value) {
        // Positive values move children toward the end and negative values toward the start, along
        // this helper's axis only.
        helper.offsetChildren(value);
    }
}
