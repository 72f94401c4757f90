/*
 * Supplies the dialog for a DialogFragment: onCreateDialog returns the caller-set dialog field
 * when present, otherwise an AlertDialog built from the host activity and kept in alertDialog,
 * while onCancel forwards to cancelListener when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (dialog == null) {
            setShowsDialog(false);
            // Only the first fallback call builds the AlertDialog; later calls return that same
            // instance.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                PreconditionChecks.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {
    }
}
