/*
 * Describes a permission request: launch asks the activity for the one permission given as input,
 * and parseResult turns the returned grant array into a Boolean. Neither method reads kind.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

/** What a launcher asks for and how its result reads; kind 1 asks for one permission. */
public final class ResultContract {
    /**
     * These are the AndroidX activity result contract's extra keys; parseResult reads only the
     * grant results key.
     */
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** Asks the system for the permission named by input. */
    public final void launch(BaseActivity activity, int requestCode, Object input) {
        // input must be a String permission name, or the cast throws ClassCastException.
        activity.requestPermissions(new String[]{(String) input}, requestCode);
    }

    /** Boolean.TRUE when the permission was granted. */
    public final Object parseResult(int resultCode, Intent data) {
        // Only the first grant counts. RESULT_OK with grants {PERMISSION_GRANTED} gives TRUE. A
        // null Intent, a missing or empty array, or any other result code gives FALSE.
        int[] grants = data == null ? null : data.getIntArrayExtra(EXTRA_GRANT_RESULTS);
        return Boolean.valueOf(resultCode == BaseActivity.RESULT_OK && grants != null && grants.length > 0
                && grants[0] == PackageManager.PERMISSION_GRANTED);
    }
}
