/*
 * A platform Dialog pinned to the bottom edge. The constructor sets the gravity, and onStart sets
 * full width and content height each time the dialog starts.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A dialog shown as a sheet along the bottom of the screen, full width. */
public class SheetDialog extends Dialog {
    /** How the sheet moves; null until initBehavior() makes it. */
    public Behavior behavior;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The layout is applied on every start, not only the first.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each call makes a new Behavior, so any earlier one is dropped and animateOnDismiss goes back
     * to false.
     */
    public final void initBehavior() {
        behavior = new Behavior();
    }

    /** How the sheet moves. */
    public static final class Behavior {
        /** Whether the sheet slides away on dismiss. */
        public boolean animateOnDismiss;
    }
}
