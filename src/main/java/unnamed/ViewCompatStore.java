package unnamed;

import java.util.WeakHashMap;

/** Per-view data kept beside the views. */
public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
