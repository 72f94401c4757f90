/*
 * Resource decoder with three behaviours picked by kind: 0 wraps a File, 1 wraps a Bitmap, and any
 * other value wraps a Drawable, passing each through without using the requested width or height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class PassThroughDecoder implements ResourceDecoder {
    public final int kind;

    public PassThroughDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object obj, EncodeOptions encodeOptions) {
        // Any object of the expected type is accepted; another type makes the cast throw
        // ClassCastException, while null passes the cast and returns true.
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, EncodeOptions encodeOptions) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new WrappedResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new WrappedResource(3, bitmap);
            default:
                Drawable drawable = (Drawable) obj;
                // Only the Drawable branch checks for null, returning null instead of a holder.
                if (drawable != null) {
                    return new DrawableHolderResource(drawable, 1);
                }
                return null;
        }
    }
}
