package unnamed;

import android.view.View;
import android.view.Window;

/** SDK 26 and 27: the bars take their scrims, and light bars get dark icons. */
public class BarStyleControllerApi26 extends BarStyleController {
    @Override
    public void applyBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                               boolean statusBarIsDark, boolean navigationBarIsDark) {
        fitNoBars(window, view);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
