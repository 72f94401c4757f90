/*
 * Builds and shows a plain text bar in the nearest suitable frame. make walks up from the anchor
 * to choose that frame, and the constructor styles the TextView. show attaches it at the bottom
 * and schedules dismiss unless the duration is -2, and dismiss removes it.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short message bar at the bottom of the screen, as Material's Snackbar shows it: make finds
 * the content frame above the given view, show adds the bar there and takes it away after the
 * duration.
 */
public class MessageBar {
    /** The frame the bar is shown in: the window's content frame, or the outermost frame above. */
    public final ViewGroup parent;
    /** The bar itself, with the message as its text. */
    public final TextView view;
    /** -1 short (1.5 s), 0 long (2.75 s), -2 until dismissed; more than 0 is milliseconds. */
    public final int duration;

    public MessageBar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF323232);
        // 14 dp in pixels: at density 2.0 this is 28.
        int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
    }

    /** Throws IllegalArgumentException when no frame holds the view, as Snackbar does. */
    public static MessageBar make(View anchor, CharSequence text, int duration) {
        ViewGroup frame = null;
        View v = anchor;
        // Each FrameLayout met replaces the last, so without a content frame the outermost one
        // wins.
        while (v != null) {
            if (v instanceof FrameLayout) {
                frame = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    // The content frame ends the walk, so frames above it are never used.
                    break;
                }
            }
            // The root's parent is not a View, which ends the loop.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (frame == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new MessageBar(frame, text, duration);
    }

    public final void show() {
        // A second show while the bar is attached throws, since the view already has a parent.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A duration of -2 schedules nothing; the bar stays until dismiss is called.
        if (duration != -2) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    public final void dismiss() {
        parent.removeView(view);
    }
}
