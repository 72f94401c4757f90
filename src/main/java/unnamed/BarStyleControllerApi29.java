package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** SDK 29: clear bars, with the system keeping the navigation bar's contrast. */
public class BarStyleControllerApi29 extends BarStyleControllerApi28 {
    @Override
    public void applyBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                               boolean statusBarIsDark, boolean navigationBarIsDark) {
        fitNoBars(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
