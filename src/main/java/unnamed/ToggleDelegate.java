/*
 * Adapts a Toolbar to a drawer toggle. The indicator becomes the toolbar's navigation icon, and
 * the string resource becomes its navigation content description.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/** Shows the drawer toggle's indicator as the toolbar's navigation icon. */
public final class ToggleDelegate {
    public final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A toolbar always shows its navigation icon. */
    public final boolean isNavigationVisible() {
        return true;
    }

    /** Shows the indicator, described by the string resource descriptionRes (0 for none). */
    public final void setUpIndicator(Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        setDescription(descriptionRes);
    }

    public final void setDescription(int descriptionRes) {
        // Toolbar treats resource id 0 as no text, so 0 clears the description.
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
