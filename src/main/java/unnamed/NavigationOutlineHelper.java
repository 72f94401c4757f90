/*
 * Handles outline clipping for a navigation view: the constructor installs a ClipOutlineProvider,
 * and applyClip switches clipToOutline according to the inherited clipEnabled flag.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationOutlineHelper extends ClipStrategy {
    public NavigationOutlineHelper(NavigationView view) {
        installOutlineProvider(view);
    }

    private void installOutlineProvider(View view) {
        view.setOutlineProvider(new ClipOutlineProvider(this, 1));
    }

    @Override // unnamed.ClipStrategy
    public final void applyClip(NavigationView view) {
        view.setClipToOutline(!clipEnabled);
        // With clipEnabled true, clipping is turned off and the view redrawn; with false, the
        // outline is recomputed.
        if (clipEnabled) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override // unnamed.ClipStrategy
    public final boolean isClipEnabled() {
        return clipEnabled;
    }
}
