/*
 * A mutable one-field box, so the object that shows the view and the one that later detaches it
 * can share the same reference.
 */
package unnamed;

import android.view.View;

/** A view shown as an overlay; DispatchRunnable tag 22 removes it from its parent. */
public final class OverlayViewRef {
    public View view;
}
