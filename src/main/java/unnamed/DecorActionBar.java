/*
 * Passes action bar calls straight through to the platform ActionBar.
 */
package unnamed;

import android.app.ActionBar;
import android.view.View;

/** The action bar supplied by the window decor (the platform's bar). */
public final class DecorActionBar extends BaseActionBar {
    public final ActionBar bar;

    public DecorActionBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public final void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }

    @Override
    public final void setCustomViewWithParams(View view, ActionBarLayoutParams params) {
        // The custom view's width, height and gravity are copied into ActionBar.LayoutParams, the
        // type the platform's setCustomView takes.
        bar.setCustomView(view, new ActionBar.LayoutParams(params.width, params.height, params.gravity));
    }

    @Override
    public final void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
