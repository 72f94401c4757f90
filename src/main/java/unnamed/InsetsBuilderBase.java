/*
 * Merges set status-bar and navigation-bar insets into one system-window value, and on build swaps
 * that value into the start insets. If nothing was set, build returns start itself.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Before API 29 only the system-window insets can be set: the larger, side by side, of the
 * status-bar (1) and navigation-bar (2) insets set. Other types keep the start insets.
 */
public class InsetsBuilderBase extends InsetsBuilder {
    public final InsetsCompat start;
    /** Null while neither bar's insets are set. */
    public Insets systemWindow;

    public InsetsBuilderBase(InsetsCompat start) {
        this.start = start;
    }

    @Override
    public final void setInsets(int type, Insets insets) {
        // Mask 3 matches the status (1) or navigation (2) bars; any other type is ignored.
        if ((type & 3) != 0) {
            Insets s = this.systemWindow;
            // Takes the maximum on each side. Status (0,50,0,0) followed by navigation (0,0,0,80)
            // gives (0,50,0,80).
            this.systemWindow = s == null ? insets : new Insets(Math.max(s.left, insets.left),
                    Math.max(s.top, insets.top), Math.max(s.right, insets.right), Math.max(s.bottom, insets.bottom));
        }
    }

    @Override
    public final InsetsCompat build() {
        Insets s = this.systemWindow;
        if (s == null) {
            return this.start;
        }
        WindowInsets insets = this.start.toWindowInsets().replaceSystemWindowInsets(s.left, s.top, s.right, s.bottom);
        return new InsetsCompat(insets);
    }
}
