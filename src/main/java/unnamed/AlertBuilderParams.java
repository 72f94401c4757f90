package unnamed;

import android.content.DialogInterface;
import android.view.View;

/** What an alert dialog is built from. */
public final class AlertBuilderParams {
    /** The dialog's custom content; null for none. */
    public View view;
    /** Whether spacing around view was given. */
    public boolean spacingSpecified;
    /** Told which list item was tapped; null when the dialog has no list. */
    public DialogInterface.OnClickListener clickListener;
    /** True keeps the dialog open after a list item is tapped (a single-choice list). */
    public boolean isSingleChoice;
}
