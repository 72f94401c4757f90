/*
 * Scroll buttons for the chart list.
 */
package unnamed;

import android.view.View;

import com.lorrolin.user.ChartActivity;

/** ChartActivity's buttons: tag 0 scrolls the chart to its first date, tag 1 to its last. */
public final class ChartClickListener implements View.OnClickListener {
    public final ChartActivity activity;
    public final int tag;

    public ChartClickListener(ChartActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        if (tag == 0) {
            activity.recyclerView.scrollToPosition(0);
        } else {
            // Any tag other than 0 scrolls to the end. The last index is the manager's item count
            // minus one, so 30 dates scroll to position 29.
            activity.recyclerView.scrollToPosition(activity.recyclerView.getLayoutManager().getItemCount() - 1);
        }
    }
}
