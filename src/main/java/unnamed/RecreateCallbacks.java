/*
 * Every callback is empty, so registering this on the Application changes no lifecycle behaviour.
 * The object serves as a holder for the activity and for a token that PairedRunnable writes under
 * tag 1. It is also the listener that PairedRunnable removes under its other tags.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks registered while an activity is being recreated. */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The activity being recreated. */
    public final Activity activity;
    /** The token of the activity being recreated; null until posted by PairedRunnable tag 1. */
    public Object currentToken;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
