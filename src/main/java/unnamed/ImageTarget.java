/*
 * Abstract receiver for image loads, with one method for each outcome.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded image resource, or the news that it was cleared.
 */
public abstract class ImageTarget {
    /**
     * resource is untyped, so an implementation casts it to the type it loaded.
     */
    public abstract void onResourceReady(Object resource, ImageTransition transition);

    /** placeholder may be null. */
    public abstract void onLoadCleared(Drawable placeholder);
}
