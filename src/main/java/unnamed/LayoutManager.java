package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A layout manager of a RecyclerView.
 */
public abstract class LayoutManager extends RecyclerView.LayoutManager {
}
