/*
 * Insets listener that keeps a kind tag and hands every insets pass to a new ActionDispatcher in
 * mode 4, returning that dispatcher's result.
 */
package unnamed;

import android.view.View;

/**
 * TestActivity's insets listener (kind 10): pads the view by the system bars, as
 * ActionDispatcher's insets mode does.
 */
public final class SystemBarsPaddingListener implements WindowInsetsListener {
    public final int kind;

    public SystemBarsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
        return new ActionDispatcher(4).onApplyInsets(v, insets);
    }
}
