/*
 * Thin ScreenStack subclass: the constructor only hands the host activity and the platform
 * FragmentManager to the base class, and restoreSavedState does nothing.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;

/** Adds and replaces an activity's (or a fragment's child) fragments, over the platform manager. */
public final class FragmentManagerRef extends ScreenStack {
    public FragmentManagerRef(BaseActivity host, FragmentManager manager) {
        super(host, manager);
    }

    /**
     * The platform manager restores its fragments from the activity's saved state itself, so a
     * kept child state needs no more work here.
     */
    public final void restoreSavedState(Bundle state) {
    }
}
