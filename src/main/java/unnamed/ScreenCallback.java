/*
 * One listener class serves several screens: kind records which target it was made for. Each
 * method either casts target to the type that kind needs or ignores it. No method checks kind, so
 * each must be reached only through the screen that matches it.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorrolin.user.DrawerActivity;

/**
 * Serves several screens; kind picks the screen (target): 0 a BackDispatcher's host (a
 * RunnableHolder whose fallback runs when no callback handles Back), 9 DrawerActivity's menu
 * choice, 16 Login's notification permission result, 25 StarlineChartActivity's window insets.
 */
public final class ScreenCallback implements NavigationItemListener, WindowInsetsListener {
    public final int kind;
    public final Object target;

    public ScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 9: shows the screen of the chosen drawer item. */
    @Override
    public final void onNavigationItemSelected(MenuItem item) {
        ((DrawerActivity) target).showFragment(item.getItemId());
    }

    /** Kind 16: with the permission granted, the app subscribes to the "noti" topic. */
    public final void onActivityResult(Object result) {
        // Boolean.TRUE.equals treats null or any non-Boolean result as refused. The topic
        // subscription starts only on a grant, and its outcome is not checked here.
        if (Boolean.TRUE.equals(result)) {
            FirebaseMessaging.getInstance().subscribeToTopic("noti");
        }
    }

    /** Kind 25: pads the view by the system bars, as ActionDispatcher's insets mode does. */
    @Override
    public final InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
        // A new ActionDispatcher in mode 4 is made on every call; target is not read.
        return new ActionDispatcher(4).onApplyInsets(v, insets);
    }
}
