package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * On each animator tick, this builds the frame's insets and dispatches them to the view for this
 * single animation.
 */
public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationController animation;
    public final InsetsCompat startInsets;
    public final InsetsCompat endInsets;
    public final int types;
    public final View view;

    public InsetsAnimationUpdateListener(InsetsAnimationController animation, InsetsCompat startInsets, InsetsCompat endInsets, int types, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = types;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // The raw fraction is stored first, then the interpolated one is read back. The insets are computed
        // from that read-back value.
        this.animation.progress.setFraction(animatedFraction);
        float fraction = this.animation.progress.getInterpolatedFraction();
        // Picks the insets builder for the running API level: 34, 30, 29 or older. Each one starts
        // from the start insets.
        InsetsBuilder insetsBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new InsetsBuilderApi34(this.startInsets) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new InsetsBuilderApi30(this.startInsets) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29(this.startInsets) : new InsetsBuilderBase(this.startInsets);
        // Animated types are interpolated towards the end insets, the rest keep the start insets
        for (int i = 1; i <= 512; i <<= 1) {
            // The bits 1 to 512 cover ten inset types. Types outside the mask keep their start
            // value.
            if ((this.types & i) == 0) {
                insetsBuilder.setInsets(i, this.startInsets.impl.getInsets(i));
            } else {
                Insets start = this.startInsets.impl.getInsets(i);
                Insets end = this.endInsets.impl.getInsets(i);
                // Each side's difference is scaled by 1 - fraction and rounded by adding 0.5 before
                // truncation. For example, start 100, end 40 and fraction 0.25 give (60 * 0.75 + 0.5) =
                // 45.
                float remaining = 1.0f - fraction;
                insetsBuilder.setInsets(i, InsetsCompat.insetInsets(start, (int) ((start.left - end.left) * remaining + 0.5), (int) ((start.top - end.top) * remaining + 0.5), (int) ((start.right - end.right) * remaining + 0.5), (int) ((start.bottom - end.bottom) * remaining + 0.5)));
            }
        }
        InsetsCompat insets = insetsBuilder.build();
        List<InsetsAnimationController> running = Collections.singletonList(this.animation);
        InsetsAnimationUtils.dispatchOnProgress(this.view, insets, running);
    }
}
