/*
 * Copies each new system animation duration scale into the handler's durationScale field, where 0
 * means animations are off.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Keeps a handler's duration scale in step with the system's. */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FrameAnimationHandler handler;

    public DurationScaleListener(FrameAnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(float scale) {
        // Only the field is written; the handler reads the new scale wherever it uses
        // durationScale.
        handler.durationScale = scale;
    }
}
