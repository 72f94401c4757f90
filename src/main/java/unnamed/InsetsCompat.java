/*
 * Wraps a platform WindowInsets in an Impl that reads insets by type mask and converts them to
 * this package's Insets. toWindowInsets returns the wrapped object to the builders that start from
 * it.
 */
package unnamed;

import android.view.WindowInsets;

/** A view's window insets. */
public final class InsetsCompat {
    /** Reads the insets by type. */
    public final Impl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public final WindowInsets toWindowInsets() {
        return impl.insets;
    }

    /** insets made smaller by the given amounts on each side, never below 0. */
    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        // Each side stops at 0. For example, (10,20,0,5) reduced by (4,30,0,0) gives (6,0,0,5).
        return new Insets(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }

    /** Reads platform window insets by type. */
    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * The insets of the types in typeMask (the bits of WindowInsets.Type: 1 status bars,
         * 2 navigation bars, 4 caption bar, ..., 512 system overlays).
         */
        public final Insets getInsets(int typeMask) {
            // WindowInsets.getInsets(int) exists from API 30, so this path needs API 30 or later.
            // For a mask with several bits it returns their combined insets.
            android.graphics.Insets i = insets.getInsets(typeMask);
            return new Insets(i.left, i.top, i.right, i.bottom);
        }
    }
}
