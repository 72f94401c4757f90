/*
 * Passes its dialog and kind unchanged to DialogClickListener and adds nothing of its own.
 */
package unnamed;

/** A popup's button that closes the popup. */
public final class PopupDialogClickListener extends DialogClickListener {
    public PopupDialogClickListener(PopupDialog dialog, int kind) {
        super(dialog, kind);
    }
}
