/*
 * Base of a spring animation. Subclasses write the property through applyValue. The value,
 * velocity, pending position and end request held here are advanced frame by frame by one
 * FrameAnimationHandler shared by every instance.
 */
package unnamed;

import java.util.ArrayList;

/** A spring animation of one float property, stepped by the shared FrameAnimationHandler. */
public abstract class SpringAnimator {
    /**
     * Static, so every spring shares one handler. It is created on the first getHandler call and
     * reused afterwards.
     */
    private static FrameAnimationHandler handler;

    /** Uptime millis of the last frame; 0 before the first frame. */
    public long lastFrameTime;
    /** The current value of the property. */
    public float value;
    public float velocity;
    /** A final position to move to; Float.MAX_VALUE when none is pending. */
    public float pendingPosition = Float.MAX_VALUE;
    /** True when the animation should jump to its final position on the next frame. */
    public boolean endRequested;
    public boolean running;
    public SpringForceModel spring;
    /** Listeners told when the animation ends; null entries are removed. */
    public final ArrayList endListeners = new ArrayList();

    /** Sets the animated property to this value. */
    public abstract void applyValue(float value);

    /** The handler shared by every spring. */
    public static FrameAnimationHandler getHandler() {
        if (handler == null) {
            handler = new FrameAnimationHandler();
        }
        return handler;
    }
}
