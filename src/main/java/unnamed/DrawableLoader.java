/*
 * Resolves a drawable resource id through the given context, so the drawable is styled by that
 * context's current theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads drawables of the context's theme. */
public class DrawableLoader {

    /** The drawable of that resource id. */
    public Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
