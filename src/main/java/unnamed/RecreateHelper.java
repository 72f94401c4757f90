/*
 * Static holders for reflected framework members, plus a main-thread handler. Each reflected
 * member stays null unless something assigns it, so readers must null-check before invoking it.
 * The handler is created when the class initializes and posts to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflected members used to recreate an activity before API 28. Each is null when it was not found;
 * this copy looks none of them up, so DispatchRunnable tag 0 falls back to a plain recreate.
 */
public final class RecreateHelper {
    /** The main thread's handler. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Activity.mToken; null when not found. */
    public static Field tokenField;
    /** Activity.mMainThread; null when not found. */
    public static Field threadField;
    /** ActivityThread.performStopActivity (three arguments); null when not found. */
    public static Method performStopMethod;
    /** ActivityThread.performStopActivity (two arguments); null when not found. */
    public static Method legacyPerformStopMethod;
    /** ActivityThread.requestRelaunchActivity, used on API 26 and 27; null when not found. */
    public static Method relaunchMethod;

    /**
     * Private constructor, because the class holds only static members.
     */
    private RecreateHelper() {
    }
}
