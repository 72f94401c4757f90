/*
 * Reads single colour attributes from a context's theme and recycles each TypedArray after use. A
 * disabled colour comes from a stateful list when the theme has one, otherwise by scaling the
 * colour's alpha by the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Colours of the current theme's attributes, and the state sets tint lists are built from. */
public final class ThemeColors {
    /**
     * A negative attribute id means the state is absent, so this set matches a view that is not
     * enabled.
     */
    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    /**
     * An empty set matches any state, so it serves as the default entry.
     */
    public static final int[] EMPTY_STATES = new int[0];

    /** The attribute's colour list in the theme; null when the attribute is unset. */
    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            // finally recycles the array after the return value is computed, and also when the
            // read throws.
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    /** The attribute's colour in the theme; 0 when unset. */
    public static int getThemeColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The attribute's disabled colour: its list's disabled state, else its colour at the theme's disabledAlpha. */
    public static int getAttrColor(Context context, int attr) {
        ColorStateList list = getThemeColorStateList(context, attr);
        // Only a stateful list has a separate disabled entry. A plain list, or none, falls through
        // to the alpha calculation.
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATES, list.getDefaultColor());
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
        // 0.5 is used when the theme gives no disabledAlpha.
        float alpha = a.getFloat(0, 0.5f);
        a.recycle();
        int color = getThemeColor(context, attr);
        // Keeps the RGB bits and replaces the alpha with the scaled alpha. For example, 0xFF336699
        // at 0.5 gives round(255*0.5)=128=0x80, so the result is 0x80336699.
        return (color & 0xFFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }
}
