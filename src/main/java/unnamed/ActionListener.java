/*
 * Forwards every click to a ClickActionListener that the constructor builds once from the same
 * action id and target, so that listener handles the click.
 */
package unnamed;

import android.view.View;

/** A click handled by ClickActionListener with the same id and target. */
public final class ActionListener implements View.OnClickListener {
    public final ClickActionListener listener;

    public ActionListener(int actionId, Object target) {
        this.listener = new ClickActionListener(actionId, target);
    }

    @Override
    public final void onClick(View v) {
        listener.onClick(v);
    }
}
