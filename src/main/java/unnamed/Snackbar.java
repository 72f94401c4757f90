package unnamed;

import android.view.ViewGroup;

/**
 * Another name of {@link MessageBar}: {@code Snackbar.make(view, text, duration).show()}.
 */
public final class Snackbar extends MessageBar {
    public Snackbar(ViewGroup parent, CharSequence text, int duration) {
        super(parent, text, duration);
    }
}
