/*
 * A plain AlertDialog subclass that adds only a context constructor.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** An alert dialog built by DialogBuilder. */
public final class PopupDialog extends AlertDialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
