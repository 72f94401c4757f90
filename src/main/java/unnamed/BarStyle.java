package unnamed;

/** A system bar's style that follows the dark mode: its scrim colors for light and dark. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** Tells whether dark mode is on. */
    public final ResourcesCheck detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ResourcesCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
