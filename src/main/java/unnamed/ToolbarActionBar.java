/*
 * Drives a Toolbar as the activity's action bar. A bitmask of display options decides whether the
 * navigation icon, title and custom view are shown, and each setter touches the toolbar only for
 * bits that are set or have changed. The title and custom view are kept while hidden, so turning
 * their option on later shows them. run fills the toolbar's menu from the wrapped window
 * callback's options-panel hooks, and menu taps go back to that callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * The support action bar over a Toolbar, as appcompat's ToolbarActionBar and ToolbarWidgetWrapper
 * do: the display options pick what the toolbar shows, and the options menu goes into the
 * toolbar's menu.
 */
public final class ToolbarActionBar extends BaseActionBar implements Runnable, Toolbar.OnMenuItemClickListener {
    public final Toolbar toolbar;
    public final ActivityDelegate.WindowCallback windowCallback;
    /** Fills the toolbar's menu from the activity's options menu. */
    public final Runnable menuCallback = this;
    /** Display option bits: 1 logo, 2 home, 4 up arrow, 8 title, 16 custom view. */
    public int displayOptions;
    /** The title, shown while option 8 is set; null when none. */
    public CharSequence title;
    /** The custom view, shown while option 16 is set; null when none. */
    public View customView;
    /** The toolbar's own navigation icon, shown while option 4 is set; null when it has none. */
    public final Drawable navIcon;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, ActivityDelegate.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        // Captured once, before any option change. Clearing the up-arrow option nulls the
        // toolbar's icon, and this copy is what restores it.
        navIcon = toolbar.getNavigationIcon();
        // Starts with logo, home and title on. The up arrow is on only when the toolbar came with
        // an icon, so the bit matches navIcon.
        displayOptions = ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE
                | (navIcon != null ? ActionBar.DISPLAY_HOME_AS_UP : 0);
        // Runs after displayOptions is set, so the title bit is already on and the title reaches
        // the toolbar.
        setTitle(title);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public final void setDisplayOptions(int options) {
        // XOR leaves only the bits that differ. For example, old 0b1011 and new 0b0011 give
        // 0b1000, so only the title is updated.
        int changed = displayOptions ^ options;
        displayOptions = options;
        if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            toolbar.setNavigationIcon((options & ActionBar.DISPLAY_HOME_AS_UP) != 0 ? navIcon : null);
        }
        if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle((options & ActionBar.DISPLAY_SHOW_TITLE) != 0 ? title : null);
        }
        // With no custom view there is nothing to add or remove, though the bit is still stored.
        if ((changed & ActionBar.DISPLAY_SHOW_CUSTOM) != 0 && customView != null) {
            if ((options & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                toolbar.addView(customView);
            } else {
                toolbar.removeView(customView);
            }
        }
    }

    @Override
    public final void setCustomViewWithParams(View view, ActionBarLayoutParams params) {
        if (view != null) {
            view.setLayoutParams(params);
        }
        // Removes the old view only when it is attached, which is exactly when option 16 is on.
        if (customView != null && (displayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
            toolbar.removeView(customView);
        }
        customView = view;
        // The new view is stored even while hidden, so setDisplayOptions can attach it later.
        if (view != null && (displayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
            toolbar.addView(view);
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.title = title;
        if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle(title);
        }
    }

    /** Builds the options menu into the toolbar's menu. */
    @Override
    public final void run() {
        Menu menu = toolbar.getMenu();
        // Cleared first so that repeated runs do not append duplicate items.
        menu.clear();
        if (windowCallback.wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            // Prepare runs only when create reports a menu to show. Its view argument is null.
            windowCallback.wrapped.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }

    /** A tapped toolbar menu item goes to the activity's onOptionsItemSelected. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return windowCallback.wrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }
}
