package unnamed;

import java.util.ArrayList;

/** Drives the running springs, one step per frame (DispatchRunnable tag 3). */
public final class FrameAnimationHandler {
    /** The handler whose frame is run; its value is a FrameAnimationHandler. */
    public final ObjectHolder handlerRef = new ObjectHolder();
    /** The running springs (SpringAnimator); ended ones are null until the list is compacted. */
    public final ArrayList callbacks = new ArrayList();
    /** Start times of springs that start after a delay. */
    public final TimeMap delayedStartTimes = new TimeMap();
    /** True when some entry of callbacks was set to null in this frame. */
    public boolean listDirty;
    /** Holds the DurationScaleListener registered on API 33 and later; value null when none. */
    public final ObjectHolder durationScaleRef = new ObjectHolder();
    /** Holds the Choreographer that frames are posted to. */
    public final ObjectHolder choreographerRef = new ObjectHolder();
    /** The runnable posted each frame; null until set. */
    public DispatchRunnable frameRunnable;
    /** The system animation duration scale; 0 means animations are off. */
    public float durationScale = 1f;
}
