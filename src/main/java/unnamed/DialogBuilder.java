/*
 * Builds a PopupDialog from collected params.
 */
package unnamed;

import android.content.Context;

/** Builds a PopupDialog from its params. */
public final class DialogBuilder {
    public final Context context;
    public final AlertBuilderParams params = new AlertBuilderParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final PopupDialog create() {
        PopupDialog dialog = new PopupDialog(context);
        // A view set in params before create becomes the dialog's content; without one, the dialog
        // keeps its own.
        if (params.view != null) {
            dialog.setView(params.view);
        }
        return dialog;
    }
}
