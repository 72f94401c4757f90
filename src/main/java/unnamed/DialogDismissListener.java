/*
 * Subclass that only forwards its dialog and tag, so a click dismisses the dialog just as its
 * parent does.
 */
package unnamed;

import android.app.Dialog;

/** A dialog's button that closes the dialog (tag 0: the success dialog's continue). */
public final class DialogDismissListener extends DialogClickListener {
    public DialogDismissListener(Dialog dialog, int tag) {
        super(dialog, tag);
    }
}
