package unnamed;

import java.util.ArrayList;

/**
 * Pairs a source with a raw item list that always starts empty.
 */
public final class ListHolder {
    public final ItemSource source;
    public final ArrayList items;

    public ListHolder(ItemSource source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
