package unnamed;

import android.content.Context;

/** The bottom sheet dialog of the sheet fragments and the payment sheet. */
public final class BottomSheetDialog extends SheetDialog {
    /** Whether the sheet draws edge to edge (the theme's enableEdgeToEdge); false by default. */
    public boolean edgeToEdgeEnabled;

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
