package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The support action bar as the screens use it. */
public abstract class BaseActionBar {
    /** Sets the display option bits (4 up arrow, 8 title, 16 custom view). */
    public abstract void setDisplayOptions(int options);

    /** Sets a custom view filling the bar; shown while display option 16 is set. */
    public final void setCustomView(View view) {
        setCustomViewWithParams(view, new ActionBarLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets a custom view laid out with params; shown while display option 16 is set. */
    public abstract void setCustomViewWithParams(View view, ActionBarLayoutParams params);

    public abstract void setTitle(CharSequence title);

    /** Called when the bar is replaced. */
    public void destroy() {
    }
}
