package unnamed;

import android.widget.EditText;

/** A search screen with one text input. */
public abstract class SearchFragment {
    /** The search text input; null when the screen has none. */
    public EditText searchInput;

    /** Updates the screen; animate is true to animate the change. */
    public abstract void update(boolean animate);

    /** Called after the search text was cleared. */
    public abstract void onSearchCleared();
}
