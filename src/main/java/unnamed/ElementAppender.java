/*
 * Groups static helpers for two separate uses: three 3x3 colour matrices with sRGB linearisation,
 * and the element formatting of a join. The subclass adds no behaviour, and all helpers are called
 * statically.
 */
package unnamed;

/**
 * Base of the variants Utf8 picks from, with the colour-space tables Cam16Color uses and the
 * element appender of CollectionUtilsKt.joinTo.
 */
public abstract class ElementAppender {
    /**
     * Row-major matrix; multiplying it by linear sRGB on the 0..100 scale gives XYZ, and its
     * second row gives the luminance Y.
     */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * Inverse of XYZ_TO_CAM16RGB, so if either matrix changes the other must change with it.
     */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786F, -1.01125463F, 0.14918677F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.04996444F}};

    /** An sRGB component 0..255 as linear light 0..100. */
    public static float linearize(int component) {
        float normalized = component / 255.0F;
        // Piecewise sRGB curve: at or below 0.04045 the value is scaled linearly, e.g. component
        // 10 gives 10/255 = 0.0392, divided by 12.92 = 0.00304, so 0.304.
        if (normalized <= 0.04045F) {
            return normalized / 12.92F * 100.0F;
        }
        // Above the threshold the power curve applies; component 255 gives (1.055/1.055)^2.4 = 1,
        // so 100.
        return (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4) * 100.0F;
    }

    /** Appends transform's text for element, or else the element itself. */
    public static void append(StringBuilder sb, Object element, Transform transform) {
        // A transform, when given, takes precedence for every element, nulls included.
        if (transform != null) {
            sb.append(transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            // A null element reaches append(CharSequence), which writes the text "null".
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            // A Character is appended as a single char rather than through toString.
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element.toString());
        }
    }
}
