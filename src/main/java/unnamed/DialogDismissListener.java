package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's button that closes the dialog (tag 0: the success dialog's continue). */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int tag;

    public DialogDismissListener(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
