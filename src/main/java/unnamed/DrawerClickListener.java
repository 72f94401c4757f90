/*
 * One listener type serves three drawer-screen controls. The int tag is fixed at construction, and
 * onClick switches on it to pick the action. Any tag other than 0 or 1 takes the logout branch.
 */
package unnamed;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.Login;
import com.lorrolin.user.R;

/**
 * The home screen's wallet (tag 0: opens Add Points), the drawer's Share (1: shares the server's
 * share text) and Logout (2: forgets the session and returns to Login).
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final DrawerActivity activity;
    public final int tag;

    public DrawerClickListener(DrawerActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        switch (tag) {
            case 0:
                // Tag 0 swaps in the fragment of the nav_rate menu id inside the drawer activity
                // rather than starting a new activity.
                activity.showFragment(R.id.nav_rate);
                break;
            case 1: {
                // shareText is "" until getShare has answered.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, activity.shareText);
                activity.startActivity(Intent.createChooser(send, "Share via"));
                break;
            }
            default:
                // Without a session id the splash screen routes to Login again.
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                        .remove("usessid").commit();
                // commit writes the removal synchronously, so the session id is already gone when
                // Login starts.
                activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                // finishAffinity closes this activity and those below it in the task, so Back from
                // Login cannot return to the signed-in screens.
                activity.finishAffinity();
                break;
        }
    }
}
