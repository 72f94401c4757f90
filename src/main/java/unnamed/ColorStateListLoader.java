package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/** Context helpers over the platform API. */
public final class ColorStateListLoader {
    /** PackageManager.PERMISSION_GRANTED when the app holds permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The color state list resource id, in the context's theme. */
    public static ColorStateList load(Context context, int id) {
        return context.getColorStateList(id);
    }
}
