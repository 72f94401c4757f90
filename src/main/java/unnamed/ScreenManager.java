/*
 * Pairs an activity with the platform FragmentManager. ScreenTransaction and the subclasses reach
 * the fragments through the manager field. Both fields are set once, in the constructor.
 */
package unnamed;

import android.app.FragmentManager;

/** An activity's fragment manager, under the name the Back handling uses; see FragmentManagerRef. */
public abstract class ScreenManager {
    /** The activity whose fragments these are. */
    public final BaseActivity host;
    /** The platform manager that adds, replaces and removes the fragments and runs their lifecycle. */
    public final FragmentManager manager;

    public ScreenManager(BaseActivity host, FragmentManager manager) {
        this.host = host;
        this.manager = manager;
    }
}
