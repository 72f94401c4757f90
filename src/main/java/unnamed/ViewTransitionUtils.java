/*
 * Forwards a transition visibility value to a view.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionUtils {

    public static void applyTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

}
