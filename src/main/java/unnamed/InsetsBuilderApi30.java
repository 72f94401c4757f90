/*
 * Builds insets through the platform's WindowInsets.Builder, seeded from the start insets, and
 * masks each setInsets type to the bits this API level knows.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * From API 30 the platform sets insets by type.
 */
public class InsetsBuilderApi30 extends InsetsBuilder {
    public final WindowInsets.Builder builder;
    /** The type bits the platform has at this API level; others are ignored. */
    public final int platformTypes;

    /** Types 1 (status bars) to 128 (display cutout). */
    public InsetsBuilderApi30(InsetsCompat start) {
        this(start, 0xFF);
    }

    public InsetsBuilderApi30(InsetsCompat start, int platformTypes) {
        this.builder = new WindowInsets.Builder(start.toWindowInsets());
        this.platformTypes = platformTypes;
    }

    @Override
    public final void setInsets(int type, Insets insets) {
        // Bits outside platformTypes are dropped before the call. For example, 1 | 2 | 512 is set
        // as 3 here.
        this.builder.setInsets(type & this.platformTypes, android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    @Override
    public final InsetsCompat build() {
        // Each build wraps a new WindowInsets taken from the same builder.
        return new InsetsCompat(this.builder.build());
    }
}
