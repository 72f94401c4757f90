package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ColorSpaces {
    /** The ARGB colour of CIE XYZ values on the 0..100 scale. */
    public static int argbFromXyz(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
