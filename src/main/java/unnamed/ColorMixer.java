package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour blending. */
public final class ColorMixer {
    /** overlay drawn over base with overlay's alpha. */
    public static int withAlpha(int overlay, int base) {
        return ColorUtils.compositeColors(overlay, base);
    }
}
