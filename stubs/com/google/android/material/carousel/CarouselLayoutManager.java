// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (Material components):
// lays items out in a horizontal row; refreshKeylineState lays them out again.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Items form a plain horizontal list here, while Material's carousel sizes and masks them along
 * keylines.
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** The item sizes changed: lay the items out again. */
    public final void refreshKeylineState() {
        requestLayout();
    }
}
