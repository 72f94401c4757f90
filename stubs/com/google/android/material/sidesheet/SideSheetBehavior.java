// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material components): the
// state a settling side sheet keeps, which DispatchRunnable reads and sets.
package com.google.android.material.sidesheet;

import unnamed.DragHelper;

public class SideSheetBehavior {
    /** The state of a sheet that is moving to its target state. */
    public static final int STATE_SETTLING = 2;

    /** The drag helper moving the sheet; null until the sheet is laid out. */
    public DragHelper viewDragHelper;
    /** The sheet's state; STATE_SETTLING while it settles. */
    public int state;

    /** Sets the sheet's state. */
    public final void setStateInternal(int state) {
        // Only stores the value, while Material's also notifies the sheet's callbacks.
        this.state = state;
    }
}
