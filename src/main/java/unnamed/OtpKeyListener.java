/*
 * Key handler for one OTP box that moves Backspace across boxes by index in the shared list.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

/** One box of the OTP dialog: delete in an empty box goes back to the box before and clears it. */
public final class OtpKeyListener implements View.OnKeyListener {
    public final EditText field;
    public final int index;
    /** The dialog's boxes, EditTexts in order. */
    public final ArrayList fields;

    public OtpKeyListener(EditText field, int index, ArrayList fields) {
        this.field = field;
        this.index = index;
        this.fields = fields;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key-down, so the key-up of the same press does not clear a second box; the
        // first box has nowhere to go.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && field.getText().length() == 0 && index > 0) {
            EditText previous = (EditText) fields.get(index - 1);
            // Clearing the previous box makes one press both move back and delete.
            previous.getText().clear();
            previous.requestFocus();
            return true;
        }
        // Returning false lets the box handle other keys itself.
        return false;
    }
}
