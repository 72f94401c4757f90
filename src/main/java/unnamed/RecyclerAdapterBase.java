/*
 * Base for list adapters. Subclasses supply item count, view-holder creation and binding, while
 * item ids default to -1 and every item shares view type 0.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapterBase {
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds = false;
    /**
     * Set to 1 in the constructor and final, so it never changes afterwards.
     */
    public final int stateRestorationPolicy;

    public RecyclerAdapterBase() {
        stateRestorationPolicy = 1;
    }

    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void onViewRecycled(ItemHolder holder) {
    }

    public abstract void onBindViewHolder(ItemHolder holder, int position);
    public abstract ItemHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
