package unnamed;

import android.view.View;

/** TestActivity's insets listener (kind 10): pads the view by the system bars. */
public final class Preconditions2 implements WindowInsetsListener {
    public final int kind;

    public Preconditions2(int kind) {
        this.kind = kind;
    }

    @Override
    public final InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
        Insets bars = insets.impl.getInsets(519);
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
