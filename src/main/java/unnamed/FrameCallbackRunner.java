/*
 * Adapts a DispatchRunnable to a Choreographer frame callback; the frame time is ignored, and the
 * runnable runs once per posting.
 */
package unnamed;

import android.view.Choreographer;

/** Runs a runnable on the next frame. */
public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final DispatchRunnable runnable;

    public FrameCallbackRunner(DispatchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
