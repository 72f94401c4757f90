/*
 * Styles the system bars on older platforms. The status bar scrim follows its dark flag, while the
 * navigation bar always gets the dark scrim.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** Below SDK 26 the navigation bar cannot be light, so it keeps the dark scrim. */
public final class LegacyBarStyleController extends BarStyleController {
    @Override
    public final void applyBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                                     boolean statusBarIsDark, boolean navigationBarIsDark) {
        fitNoBars(window, view);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        // The navigation bar's light flag is always false here, matching its fixed dark scrim.
        setLightBars(window, view, !statusBarIsDark, false);
    }
}
