/*
 * Click listener that dismisses its dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog button that closes its dialog. */
public class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Every kind dismisses the dialog the same way; kind has no effect on the click.
        dialog.dismiss();
    }
}
