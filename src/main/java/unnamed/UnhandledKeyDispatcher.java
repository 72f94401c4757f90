/*
 * Searches a view tree for a target of unhandled key events. It descends from a view into its
 * children, last child first, and visits only views recorded in handledViews. At each visited view
 * it reads the listener list stored under a view tag, and a non-empty list reports a found
 * listener through ListenerHooks.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorrolin.user.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    /**
     * Static, so one list is shared by every instance.
     */
    public static final ArrayList sharedListeners = new ArrayList<>();
    public WeakReference focusedViewRef;
    public SparseArray keyBindings;
    /**
     * Weak keys let tracked views be garbage collected while still in the map.
     */
    public WeakHashMap handledViews;


    /**
     * Walks the tracked view tree from the deepest child upwards looking at the
     * unhandled key listeners attached to each view.
     */
    public final View findUnhandledTarget(View v) {
        // A view that is not tracked, or a map not yet created, stops the search at this view
        // without visiting its children.
        if (handledViews == null || !handledViews.containsKey(v)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            // Children are searched depth first from the last index down, and the first non-null
            // result is returned.
            for (int i = vg.getChildCount() - 1; i >= 0; --i) {
                View target = findUnhandledTarget(vg.getChildAt(i));
                if (target != null) {
                    return target;
                }
            }
        }
        ArrayList listeners = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners == null) {
            return null;
        }
        int i = listeners.size() - 1;
        // Only the last listener in the list is looked at.
        if (i >= 0) {
            listeners.get(i).getClass();
            ListenerHooks.onListenerFound();
        }
        return null;
    }


}
