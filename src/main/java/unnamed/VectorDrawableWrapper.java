/*
 * Drawable that forwards drawing, alpha, colour filter and opacity to its delegate. Each call
 * throws NullPointerException if delegate has not been set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * A vector drawable that passes everything to its delegate.
 */
public final class VectorDrawableWrapper extends VectorDrawableBase {
    @Override
    public final void draw(Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Reports the delegate's opacity, so translucency follows the wrapped drawable.
        return delegate.getOpacity();
    }
}
