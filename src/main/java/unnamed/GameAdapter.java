/*
 * Binds each String[] row to a view holder built in code, showing only the type and the rate. The
 * holder gets wrap-content layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A horizontal list of game rates: each row is a String[] {id, bid type, rate} and shows the type
 * over its rate.
 */
public final class GameAdapter extends RecyclerView.Adapter<GameViewHolder> {
    /** The activity the list is shown in. */
    public final Context context;
    /** The rows, as above. */
    public final ArrayList rows;

    public GameAdapter(Context context, ArrayList rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public final GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes WRAP_CONTENT where GameListAdapter passes MATCH_PARENT; the holder is built from
        // the parent's context, not the stored one.
        return new GameViewHolder(parent.getContext(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onBindViewHolder(GameViewHolder holder, int position) {
        // Index 0, the id, is not shown; index 1 goes to nameText and index 2 to timeText, so each
        // row needs at least three entries.
        String[] row = (String[]) rows.get(position);
        holder.nameText.setText(row[1]);
        holder.timeText.setText(row[2]);
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }
}
