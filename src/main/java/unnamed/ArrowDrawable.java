/*
 * Draws a three-bar icon that turns into a back arrow as progress moves from 0 to 1. setProgress
 * and setVerticalMirror store their value and redraw only when it changes. Each draw rebuilds one
 * path of three strokes centred on the origin, then moves the path to the centre of the bounds and
 * rotates it there.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle's icon, as appcompat's DrawerArrowDrawable draws it: three bars at progress
 * 0, an arrow pointing to the start at progress 1, turning in between.
 */
public final class ArrowDrawable extends Drawable {
    /** Strokes the bars; its color is the icon's color. */
    public final Paint paint = new Paint();
    public final Path path = new Path();
    /** Sizes in pixels: the icon, a bar, the gap between bars, the arrow head and shaft. */
    public final float size, barLength, barGap, arrowHeadLength, arrowShaftLength;
    /** 0 for the bars, 1 for the arrow. */
    public float progress;
    /** Turns the spin the other way, so the arrow turns back as the drawer closes. */
    public boolean verticalMirror;

    public ArrowDrawable(Context context) {
        // For example, at density 2 the icon is 48 pixels, a bar 36, the gap 6, the head 12, the
        // shaft 32 and the stroke 4.
        float density = context.getResources().getDisplayMetrics().density;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.BLACK);
        size = Math.round(24 * density);
        barLength = Math.round(18 * density);
        barGap = Math.round(3 * density);
        arrowHeadLength = Math.round(6 * density);
        arrowShaftLength = Math.round(16 * density);
    }

    public final void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    public final void setVerticalMirror(boolean verticalMirror) {
        if (this.verticalMirror != verticalMirror) {
            this.verticalMirror = verticalMirror;
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float thickness = paint.getStrokeWidth();
        double headAngle = Math.toRadians(45);
        float maxCut = (float) (thickness / 2 * Math.cos(headAngle));
        // Each head stroke shrinks from a full bar to the diagonal of a head-length square; at
        // density 2 it goes from 36 to about 17.
        float headBar = lerp(barLength, (float) Math.sqrt(arrowHeadLength * arrowHeadLength * 2), progress);
        float shaft = lerp(barLength, arrowShaftLength, progress);
        // At density 2, maxCut is about 1.4, so at progress 1 the shaft loses one rounded pixel at
        // each end.
        float shaftCut = Math.round(lerp(0, maxCut, progress));
        float rotation = lerp(0, (float) headAngle, progress);
        float arrowWidth = Math.round(headBar * Math.cos(rotation));
        float arrowHeight = Math.round(headBar * Math.sin(rotation));
        // The outer strokes start a gap plus a stroke above and below the middle (10 pixels at
        // density 2) and end at -maxCut, just past the centre line.
        float barOffset = lerp(barGap + thickness, -maxCut, progress);
        float edge = -shaft / 2;
        path.rewind();
        path.moveTo(edge + shaftCut, 0);
        path.rLineTo(shaft - shaftCut * 2, 0);
        path.moveTo(edge, barOffset);
        path.rLineTo(arrowWidth, arrowHeight);
        path.moveTo(edge, -barOffset);
        path.rLineTo(arrowWidth, -arrowHeight);
        path.close();
        canvas.save();
        // Integer spare and (spare / 4) * 2 keep the offset whole: a height of 48 at density 2
        // gives spare 24 and y 24, the vertical centre.
        int spare = (int) (bounds.height() - thickness * 3 - barGap * 2);
        canvas.translate(bounds.centerX(), (spare / 4) * 2 + thickness * 1.5f + barGap);
        // The path turns from -180 degrees at progress 0 to 0 at progress 1, and the three equal
        // bars look the same upside down. Mirroring negates the angle, so the path turns the other
        // way.
        canvas.rotate(lerp(-180, 0, progress) * (verticalMirror ? -1 : 1));
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicWidth() {
        return (int) size;
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) size;
    }
}
