/*
 * Holds an auto-complete field and the dropdown state last seen, for subclasses that report
 * changes through onPopupStateChanged and redraw through refresh.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

/** Follows the dropdown of an auto-complete field. */
public abstract class DropdownRefresher {
    public AutoCompleteTextView autoCompleteView;
    /** Whether the dropdown was showing when last checked. */
    public boolean popupShowing;

    /** Called with the dropdown's new state, before popupShowing is updated. */
    public abstract void onPopupStateChanged(boolean showing);

    public abstract void refresh();
}
