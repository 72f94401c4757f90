package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * The field c holds a Rect or a ViewBoundsCache, depending on the constructor. Code that casts it
 * must know which constructor built the helper.
 */
public abstract class OrientationHelper {
    public int a;
    public final Object c;
    public final Object layoutManager;

    public OrientationHelper(LayoutManager layoutManager) {
        // Here a starts at Integer.MIN_VALUE, while the other constructor starts it at 0.
        this.a = Integer.MIN_VALUE;
        this.c = new Rect();
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper createOrientationHelper(LayoutManager layoutManager, int orientation) {
        // Only orientations 0 and 1 are accepted. Each maps to a LinearOrientationHelper with the
        // same value.
        if (orientation == 0) {
            return new LinearOrientationHelper(layoutManager, 0);
        }
        if (orientation == 1) {
            return new LinearOrientationHelper(layoutManager, 1);
        }
        // Every other orientation goes to throwIllegalArgument.
        ActionDispatcher.throwIllegalArgument("invalid orientation");
        return null;
    }

    public OrientationHelper(LayoutManagerHelper layoutManager) {
        this.a = 0;
        this.c = new ViewBoundsCache();
        this.layoutManager = layoutManager;
    }

    public abstract int b(View view);
    public abstract int c(View view);
    public abstract int d(View view);
    public abstract int e(View view);
    public abstract int f();
    public abstract int g();
    public abstract int h();
    public abstract int i();
    public abstract int j();
    public abstract int k();
    public abstract int l();
    public abstract int m(View view);
    public abstract int n(View view);
    public abstract void o(int value);
}
