/*
 * Pairs a drawable with an int tag chosen by the caller, as a DecodedResource whose two fields are
 * fixed once in the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A resource holding a drawable. kind is the variant tag given by the caller.
 */
public final class DrawableHolderResource implements DecodedResource {
    public final Drawable drawable;
    public final int kind;

    public DrawableHolderResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
