/*
 * Builds one list row entirely in code: a horizontal LinearLayout holding a vertical column of
 * four TextViews, with two square ImageViews to its right that start hidden. The constructor sizes
 * everything from the screen density and exposes the views as final fields, which the list
 * adapters then fill and show as each list needs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the app's lists (markets, rounds, rates and bids), built in code: four lines of text
 * beside a chart image and a play image. Lines and images a list does not use stay gone.
 */
public final class GameViewHolder extends RecyclerView.ViewHolder {
    /** Market, round, bid type or bid number. */
    public final TextView nameText;
    /** Times, rate or points. */
    public final TextView timeText;
    /** Whether the market or round takes bids now; gone in other lists. */
    public final TextView statusText;
    /** Today's result, or the bid's type code; gone where there is none. */
    public final TextView resultText;
    /** Chart of the market; gone in other lists. */
    public final ImageView chartButton;
    /** Play image (on or off), or the delete image of a bid. */
    public final ImageView playButton;

    /**
     * width is the row's width, MATCH_PARENT for vertical lists and WRAP_CONTENT for horizontal
     * ones. context must be the list's own context, so that a click finds its activity.
     */
    public GameViewHolder(Context context, int width) {
        // The row must exist before super() is called, so it is created inline; itemView is then
        // cast back to LinearLayout to set it up.
        super(new LinearLayout(context));
        LinearLayout row = (LinearLayout) itemView;
        // The dp-to-pixel factor. At density 3.0, pad is 24 px and each image is 120 px square.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * dp);
        // RecyclerView.LayoutParams because the row is the item view; the width argument decides
        // whether it fills the list or hugs its content.
        row.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        // In a vertical list the text column gets width 0 and weight 1, so it takes whatever space
        // the two 40 dp images leave. A horizontal row has no fixed width to share, so the column
        // wraps its text instead.
        row.addView(texts, new LinearLayout.LayoutParams(
                width == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The order of these calls sets the top-to-bottom order: name, time, status, result.
        nameText = line(texts, 16);
        nameText.setTypeface(null, Typeface.BOLD);
        timeText = line(texts, 14);
        statusText = line(texts, 14);
        resultText = line(texts, 16);
        // Added after the text column, so the images sit to its right, chart first and then play.
        chartButton = image(row, (int) (40 * dp), pad);
        playButton = image(row, (int) (40 * dp), pad);
    }

    /**
     * setTextSize with a bare number uses sp, so the text follows the user's font-size setting.
     */
    private static TextView line(LinearLayout parent, int sp) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(sp);
        text.setTextColor(0xFF000000);
        parent.addView(text);
        return text;
    }

    /**
     * GONE rather than INVISIBLE, so an image a list does not use takes no room in the row. The
     * padding shrinks the drawable inside its size-by-size box.
     */
    private static ImageView image(LinearLayout parent, int size, int pad) {
        ImageView image = new ImageView(parent.getContext());
        image.setPadding(pad, pad, pad, pad);
        image.setVisibility(View.GONE);
        parent.addView(image, new LinearLayout.LayoutParams(size, size));
        return image;
    }
}
