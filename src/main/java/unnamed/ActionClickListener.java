/*
 * Handles two close actions in one listener, chosen by tag. The target's type must match the tag,
 * because each branch casts it blindly.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorrolin.user.DrawerActivity;

/**
 * Tag 4: "YES" of the home screen's exit question (target the BackAction whose owner is the
 * DrawerActivity) closes the app's task. Tag 6: a screen's back icon (target the activity) closes
 * that screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int tag;
    public final Object target;

    public ActionClickListener(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any tag other than 4 takes the second branch, so target must then be an Activity;
        // finishAffinity closes this activity and those below it with the same affinity.
        if (tag == 4) {
            ((DrawerActivity) ((BackAction) target).owner).finishAffinity();
        } else {
            ((Activity) target).finish();
        }
    }
}
