/*
 * Opens a platform fragment transaction when constructed. show queues a replace in content_frame
 * and commit applies it, so show must come before commit. A committed transaction cannot be
 * committed again, so each object serves one commit.
 */
package unnamed;

import android.app.FragmentTransaction;

import com.lorrolin.user.R;

/** Changes to the fragments shown in the content area (content_frame), applied on commit. */
public class ScreenTransaction {
    public final FragmentTransaction transaction;

    public ScreenTransaction(ScreenManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Replaces the fragment shown in the content area with this one. */
    public final void show(BaseFragment fragment) {
        transaction.replace(R.id.content_frame, fragment);
    }

    /** Queues the changes on the main thread; allowStateLoss also allows it after the state is saved. */
    public final void commit(boolean allowStateLoss) {
        // Plain commit throws IllegalStateException once the activity state is saved;
        // commitAllowingStateLoss does not.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
