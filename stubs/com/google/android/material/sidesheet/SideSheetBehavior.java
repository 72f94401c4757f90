// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material components): the
// state a settling side sheet keeps, under the R8 names DispatchRunnable uses (s, r, x).
package com.google.android.material.sidesheet;

import unnamed.DragHelper;

public class SideSheetBehavior {
    /** The drag helper moving the sheet; null until the sheet is laid out. */
    public DragHelper s;
    /** The sheet's state; 2 is settling. */
    public int r;

    /** Sets the sheet's state. */
    public final void x(int state) {
        r = state;
    }
}
