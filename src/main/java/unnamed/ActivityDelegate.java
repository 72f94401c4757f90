/*
 * Keeps one activity's support action bar and chooses where options-menu rebuilds go. The
 * constructor wraps the activity in a WindowCallback. initActionBar fills actionBar from the
 * window decor, and only while no bar is set. invalidateOptionsMenu prefers the installed
 * toolbar's menu callback and otherwise falls back to the activity's own options panel.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

/**
 * Holds an activity's support action bar, as appcompat's delegate does: the window decor's bar,
 * or the toolbar the activity installs.
 */
public final class ActivityDelegate {
    /** The activity this delegate serves. */
    public final Object host;
    /** The installed bar; null before initActionBar() finds one and while none is installed. */
    public BaseActionBar actionBar;
    /** Inflater for the bar's menus; null until first needed. */
    public MenuInflater menuInflater;
    /** Title used when the host is not an activity; null when unset. */
    public CharSequence title;
    /** The activity's window callback, through which the bar fills and runs its menu. */
    public final WindowCallback windowCallback;

    /**
     * The activity serves as its own window callback, since Activity implements Window.Callback.
     */
    public ActivityDelegate(Activity host) {
        this.host = host;
        this.windowCallback = new WindowCallback(host);
    }

    /** Sets up the window decor's bar when the window has one and no bar is installed yet. */
    public final void initActionBar() {
        // A bar already installed, such as a toolbar, is never replaced here, so calls after the
        // first success do nothing.
        if (actionBar == null && host instanceof Activity) {
            Activity activity = (Activity) host;
            // Both checks are needed: a window can lack the action-bar feature, or have it while
            // getActionBar() still returns null, and in either case actionBar stays null.
            if (activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR) && activity.getActionBar() != null) {
                actionBar = new DecorActionBar(activity.getActionBar());
            }
        }
    }

    /** Rebuilds the options menu: in the installed toolbar, or else in the window's own panel. */
    public final void invalidateOptionsMenu() {
        // This callback is set only while a toolbar is installed; otherwise the activity's own
        // options panel is invalidated.
        if (windowCallback.actionBarCallback != null) {
            windowCallback.actionBarCallback.run();
        } else if (host instanceof Activity) {
            ((Activity) host).invalidateOptionsMenu();
        }
    }

    /** The window callback of the activity, with the bar's menu callback beside it. */
    public static final class WindowCallback {
        /** The activity's own window callback: it builds and runs the options menu. */
        public final Window.Callback wrapped;
        /** Fills the installed toolbar's menu; null when no toolbar is installed. */
        public Runnable actionBarCallback;

        public WindowCallback(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
