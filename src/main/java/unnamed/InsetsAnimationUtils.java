/*
 * Helpers for window-insets animations: the curve used when the keyboard appears and a per-frame
 * progress hook.
 */
package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationUtils {
    /** Curve of the insets animation that shows the keyboard. */
    public static final PathInterpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);

    /**
     * Hands one frame's insets of the running animations to the insets-animation callbacks of
     * view's tree. The app registers no such callback, so no one receives them.
     */
    public static void dispatchOnProgress(View view, InsetsCompat insets, List running) {
    }
}
