/*
 * Wraps a Progress whose raw fraction is set from outside and read back through an optional
 * interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * One running window-insets animation and its progress.
 */
public final class InsetsAnimationController {
    /**
     * Made once in the constructor; the same Progress object is updated for the whole animation.
     */
    public final Progress progress;

    /** interpolator may be null: the progress is then linear. */
    public InsetsAnimationController(Interpolator interpolator) {
        this.progress = new Progress(interpolator);
    }

    /**
     * Raw fraction of the animation and its interpolated value.
     */
    public static final class Progress {
        public final Interpolator interpolator;
        /**
         * Mutable and unchecked: setFraction stores any float, including values outside 0..1.
         */
        public float fraction;

        public Progress(Interpolator interpolator) {
            this.interpolator = interpolator;
        }

        /** Sets the raw fraction (0..1). */
        public final void setFraction(float fraction) {
            this.fraction = fraction;
        }

        /** The fraction after the interpolator. */
        public final float getInterpolatedFraction() {
            // With no interpolator the raw value comes back unchanged, so 0.25 reads as 0.25.
            return this.interpolator == null ? this.fraction : this.interpolator.getInterpolation(this.fraction);
        }
    }
}
