/*
 * Holds one dialog, fixed at construction.
 */
package unnamed;

import android.app.Dialog;

/** Holds the dialog an alert's list belongs to. */
public final class DialogWrapper {
    public final Dialog dialog;

    public DialogWrapper(Dialog dialog) {
        this.dialog = dialog;
    }
}
