/*
 * Text watcher that moves the focus forward through the shared list of OTP boxes by index.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

/** One box of the OTP dialog: a typed digit moves the focus to the next box. */
public final class OtpTextWatcher implements TextWatcher {
    public final int index;
    /** The dialog's boxes, EditTexts in order. */
    public final ArrayList fields;

    public OtpTextWatcher(int index, ArrayList fields) {
        this.index = index;
        this.fields = fields;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Moves only when the box holds exactly one character and is not the last: with four
        // boxes, index 3 keeps focus, and clearing a box or pasting two characters moves nothing.
        if (s.length() == 1 && index < fields.size() - 1) {
            ((EditText) fields.get(index + 1)).requestFocus();
        }
    }
}
