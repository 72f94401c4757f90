/*
 * Adapts the platform insets listener to WindowInsetsListener. Incoming insets are wrapped in
 * InsetsCompat, and the returned one is unwrapped.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** View helpers over the platform view API. */
public final class ViewCompatHelper {
    /** Hands the view's window insets to listener, which returns the insets left; null removes it. */
    public static void setOnApplyWindowInsetsListener(View view, final WindowInsetsListener listener) {
        // A null listener clears the platform listener rather than wrapping null, which would
        // throw when insets are dispatched.
        view.setOnApplyWindowInsetsListener(listener == null ? null : new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return listener.onApplyInsets(v, new InsetsCompat(insets)).toWindowInsets();
            }
        });
    }
}
