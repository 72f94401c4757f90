/*
 * Supplies a view's outline as a plain rectangle.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of a view clipped by strategy: the view's bounds. kind is the variant tag given by the
 * caller.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final ClipStrategy strategy;
    public final int kind;

    public ClipOutlineProvider(ClipStrategy strategy, int kind) {
        this.strategy = strategy;
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The outline covers the view's full current size from its top-left corner, with no
        // rounding, and follows the new width and height each time it is asked again.
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
}
