/*
 * Holds one loaded frame bitmap. When the image loader delivers it, the target posts itself as
 * message 1 to the handler at the stored uptime-based deliveryTime. Clearing the load drops the
 * bitmap reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapFrameTarget extends ImageTarget {
    public final Handler handler;
    public final int index;
    public final long deliveryTime;
    public Bitmap bitmap;

    public BitmapFrameTarget(Handler handler, int index, long deliveryTime) {
        this.handler = handler;
        this.index = index;
        this.deliveryTime = deliveryTime;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.bitmap = null;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        this.bitmap = (Bitmap)resource;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.deliveryTime);
    }
}
