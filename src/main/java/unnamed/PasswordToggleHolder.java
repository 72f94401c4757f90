/*
 * Keeps a password field together with a flag for whether its text is visible. refreshState
 * recomputes the flag from the field itself rather than tracking earlier clicks.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** The password field behind a show/hide toggle (ClickActionListener tag 8). */
public final class PasswordToggleHolder {
    /** The field whose text is masked or shown; null when no field is attached. */
    public EditText editText;
    /** Whether the toggle is in its "shown" state, i.e. the text is not masked. */
    public boolean checked;

    public PasswordToggleHolder(EditText editText) {
        this.editText = editText;
    }

    /** Sets the toggle's state from the field's current masking. */
    public final void refreshState() {
        // Any transformation other than PasswordTransformationMethod counts as shown, including
        // none, since null fails instanceof. A null field counts as hidden.
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
