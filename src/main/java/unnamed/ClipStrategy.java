/*
 * Base for the clipping strategies of a navigation view: subclasses apply the clip and report
 * through isClipEnabled whether it is on.
 */
package unnamed;

import com.google.android.material.navigation.NavigationView;

/**
 * How a navigation view is clipped to its shape.
 */
public abstract class ClipStrategy {
    /** True when the view is clipped by redrawing instead of by its outline. */
    public boolean clipEnabled;

    /** Applies the clipping to view. */
    public abstract void applyClip(NavigationView view);

    public abstract boolean isClipEnabled();
}
