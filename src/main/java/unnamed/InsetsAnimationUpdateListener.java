package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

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

    public InsetsAnimationUpdateListener(InsetsAnimationController insetsAnimationController, InsetsCompat insetsCompat, InsetsCompat insetsCompat2, int i, View view) {
        this.animation = insetsAnimationController;
        this.startInsets = insetsCompat;
        this.endInsets = insetsCompat2;
        this.types = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        InsetsAnimationController insetsAnimationController = this.animation;
        // The raw fraction is stored first, and c() is read back after it. The insets are computed
        // from that read-back value.
        insetsAnimationController.a.e(animatedFraction);
        float c = insetsAnimationController.a.c();
        PathInterpolator pathInterpolator = InsetsAnimationUtils.e;
        // Picks the insets builder for the running API level: 34, 30, 29 or older. Each one starts
        // from the start insets.
        InsetsBuilder insetsBuilder = Build.VERSION.SDK_INT >= 34 ? new InsetsBuilderApi34(this.startInsets) : Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30(this.startInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29(this.startInsets) : new InsetsBuilderBase(this.startInsets);
        // Animated types are interpolated towards the end insets, the rest keep the start insets
        for (int i = 1; i <= 512; i <<= 1) {
            // The bits 1 to 512 cover ten inset types. Types outside the mask keep their start
            // value.
            if ((this.types & i) == 0) {
                insetsBuilder.c(i, this.startInsets.impl.getInsets(i));
            } else {
                Insets d = this.startInsets.impl.getInsets(i);
                Insets d2 = this.endInsets.impl.getInsets(i);
                // Each side's difference is scaled by 1 - c and rounded by adding 0.5 before
                // truncation. For example, start 100, end 40 and c 0.25 give (60 * 0.75 + 0.5) =
                // 45.
                float f = 1.0f - c;
                insetsBuilder.c(i, InsetsCompat.insetInsets(d, (int) ((d.left - d2.left) * f + 0.5), (int) ((d.top - d2.top) * f + 0.5), (int) ((d.right - d2.right) * f + 0.5), (int) ((d.bottom - d2.bottom) * f + 0.5)));
            }
        }
        InsetsCompat b = insetsBuilder.b();
        List<InsetsAnimationController> singletonList = Collections.singletonList(insetsAnimationController);
        InsetsAnimationUtils.h(this.view, b, singletonList);
    }
}
