/*
 * Detects the runtime by probing for a class by name.
 */
package unnamed;

/**
 * The platform the code runs on.
 */
public final class Platform {
    /** True on an Android device, where direct memory access is not used. */
    public static boolean isRestricted() {
        return hasClass("libcore.io.Memory");
    }

    public static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
