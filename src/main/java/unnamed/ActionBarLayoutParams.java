/*
 * Layout params for a custom action bar view, passing width and height to the toolbar's params.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

/** Layout of a custom view in the action bar: size and gravity, as the toolbar takes it. */
public final class ActionBarLayoutParams extends Toolbar.LayoutParams {
    public ActionBarLayoutParams(int width, int height) {
        super(width, height);
    }
}
