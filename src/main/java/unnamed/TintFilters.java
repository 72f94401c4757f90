/*
 * Makes colour filters that tint drawables with a colour and blend mode. The default is SRC_IN,
 * which keeps the drawable's shape and alpha.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Colour filters that tint drawables. */
public final class TintFilters {
    /** Mode used when a tint names none. */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
