package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A vector drawable that draws through the platform drawable delegate.
 */
public abstract class VectorDrawableBase extends Drawable {
    /** The platform drawable drawn; null until set. */
    public Drawable delegate;
}
