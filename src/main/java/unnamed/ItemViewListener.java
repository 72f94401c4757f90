/*
 * Single-method callback that receives an item, its view and a boolean flag.
 */
package unnamed;

import android.view.View;

/** Told about an item's view. */
public interface ItemViewListener {
    void onItemView(ItemEntry item, View view, boolean flag);
}
