package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/** A fragment shown as a dialog; the platform DialogFragment runs it. */
public class BaseDialogFragment extends DialogFragment {
    /** Theme the dialog is built with; 0 for the context's dialog theme. */
    public int theme;
    /** The dialog shown; null until it is created. */
    public Dialog dialog;

    /** Builds the dialog; a plain Dialog unless a subclass builds another. */
    public Dialog createDialog() {
        return new Dialog(requireContext(), theme);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = createDialog();
        return dialog;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final void show(FragmentManagerRef manager, String tag) {
        show(manager.manager, tag);
    }

    /** Closes the dialog and removes the fragment; allowStateLoss also allows it after the state is saved. */
    public final void dismissWithFlags(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
