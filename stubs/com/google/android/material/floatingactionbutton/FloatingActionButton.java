// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material
// components): an ImageButton on a round accent-colored background (android:backgroundTint, if
// given, still applies).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /**
     * App-namespace attributes such as fabSize are ignored here, unlike Material's
     * FloatingActionButton, which reads them.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(a.getColor(0, 0xFF008577));
        a.recycle();
        setBackground(circle);
        setElevation(6 * getResources().getDisplayMetrics().density);
    }
}
