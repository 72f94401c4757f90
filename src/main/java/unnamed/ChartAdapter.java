/*
 * Shows rows of text in a RecyclerView, each row a String[] turned into a LinearLayout of
 * TextViews. onCreateViewHolder picks a column or row layout once per holder from the parent's
 * layout manager. onBindViewHolder then rebuilds the cells from rows on every bind, so rows is the
 * only data the list draws from. show attaches a new adapter under a vertical manager, so rows
 * shown through it lay their cells side by side.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of texts: each row is a String[] whose cells are shown one under another when the list
 * scrolls sideways (a chart date: date, open, jodi, close) and side by side otherwise. Serves the
 * charts and the bid history, transaction, winner, notice and profile lists.
 */
public final class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.Holder> {
    /** The rows, each a String[]; never null. */
    public final List rows;

    public ChartAdapter(List rows) {
        this.rows = rows;
    }

    /** Puts rows into list under a vertical layout manager. */
    public static ChartAdapter show(RecyclerView list, List rows) {
        ChartAdapter adapter = new ChartAdapter(rows);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
        // The cells form a column only when the parent's manager is a horizontal
        // LinearLayoutManager; any other manager, or none, gives a row.
        boolean column = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        LinearLayout cells = new LinearLayout(parent.getContext());
        cells.setOrientation(column ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // A column wraps its width so the entries of a sideways list stay narrow, while a row
        // fills the list's width.
        cells.setLayoutParams(new RecyclerView.LayoutParams(column ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cells.setPadding(8, 8, 8, 8);
        return new Holder(cells, column);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        String[] row = (String[]) rows.get(position);
        LinearLayout cells = holder.cells;
        Context context = cells.getContext();
        // Holders are reused for other positions, so the old cells must be removed before the new
        // ones are added.
        cells.removeAllViews();
        for (String text : row) {
            TextView cell = new TextView(context);
            cell.setText(text);
            cell.setTextColor(Color.BLACK);
            cell.setPadding(12, 6, 12, 6);
            // In a row each cell gets width 0 and weight 1, so the cells share the width evenly:
            // three cells get a third each. In a column each cell only wraps its text.
            cells.addView(cell, holder.column ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT) : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }

    /** One row's cells. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final LinearLayout cells;
        /** True when the cells stand in a column. */
        public final boolean column;

        public Holder(LinearLayout cells, boolean column) {
            super(cells);
            this.cells = cells;
            this.column = column;
        }
    }
}
