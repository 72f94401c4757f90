/*
 * Wraps a drawable's constant state so that each drawable created from it comes out as a
 * VectorDrawableWrapper. The fresh drawable from the wrapped state becomes the wrapper's delegate.
 * Configuration and theme queries go straight to the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public VectorDrawableStateWrapper(Drawable.ConstantState wrappedState) {
        this.wrappedState = wrappedState;
    }

    @Override
    public int getChangingConfigurations() {
        return wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawable = new VectorDrawableWrapper();
        // The cast needs the wrapped state to create a VectorDrawable, or it throws
        // ClassCastException; the two overloads below follow the same rule.
        drawable.delegate = (VectorDrawable) wrappedState.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableBase drawable = new VectorDrawableWrapper();
        drawable.delegate = (VectorDrawable) wrappedState.newDrawable(res);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableBase drawable = new VectorDrawableWrapper();
        drawable.delegate = (VectorDrawable) wrappedState.newDrawable(res, theme);
        return drawable;
    }

    @Override
    public final boolean canApplyTheme() {
        return wrappedState.canApplyTheme();
    }
}
