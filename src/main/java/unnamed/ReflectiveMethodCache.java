/*
 * Static holder: an API 27+ flag fixed at class load, plus isInitialized and reflectedMethod,
 * starting false and null.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectiveMethodCache {
    public static final boolean isApi27OrHigher;
    public static boolean isInitialized;
    public static Method reflectedMethod;

    static {
        isApi27OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }
}
