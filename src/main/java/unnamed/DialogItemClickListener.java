/*
 * Forwards a list item click to the builder's click listener, passing the wrapped dialog and the
 * clicked position, then closes the dialog unless the list is single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertBuilderParams builder;
    public final DialogWrapper dialog;

    public DialogItemClickListener(AlertBuilderParams alertBuilderParams, DialogWrapper dialogWrapper) {
        this.builder = alertBuilderParams;
        this.dialog = dialogWrapper;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AlertBuilderParams params = this.builder;
        DialogInterface.OnClickListener listener = params.clickListener;
        listener.onClick(this.dialog.dialog, position);
        // Single-choice lists stay open after a click; every other list closes once the listener
        // has run.
        if (params.isSingleChoice) {
            return;
        }
        this.dialog.dialog.dismiss();
    }
}
