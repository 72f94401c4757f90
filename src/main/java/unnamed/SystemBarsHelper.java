/*
 * Styles an activity's system bars by building a transparent style and a scrim style, each paired
 * with a check evaluated against the decor view's resources. Both styles and both check results go
 * to a controller chosen by SDK level. That controller is created on the first call and kept in a
 * static field, so later calls reuse it. It applies the bar styles first and then adjusts the
 * window.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

public abstract class SystemBarsHelper {
    public static final int LIGHT_SCRIM = Color.argb(230, 255, 255, 255);
    public static final int DARK_SCRIM = Color.argb(128, 27, 27, 27);

    /**
     * Filled lazily on the first call; a value assigned beforehand bypasses the SDK-based choice.
     */
    public static BarStyleController controller;

    public static final void applySystemBarStyle(BaseActivity activity) {
        ResourcesCheck transparentCheck = new ResourcesCheck(2);
        BarStyle transparentStyle = new BarStyle(0, 0, transparentCheck);
        ResourcesCheck scrimCheck = new ResourcesCheck(2);
        BarStyle scrimStyle = new BarStyle(LIGHT_SCRIM, DARK_SCRIM, scrimCheck);
        View decorView = activity.getWindow().getDecorView();
        // The two Boolean results are passed on to the controller alongside the two styles.
        boolean transparentDark = ((Boolean) transparentCheck.invoke(decorView.getResources())).booleanValue();
        boolean scrimDark = ((Boolean) scrimCheck.invoke(decorView.getResources())).booleanValue();
        BarStyleController styleController = controller;
        if (styleController == null) {
            // Checked from the newest level down, so e.g. API 33 fails the 35 test and takes the
            // API 30 controller.
            int i = Build.VERSION.SDK_INT;
            if (i >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                styleController = new BarStyleControllerApi35();
            } else if (i >= Build.VERSION_CODES.R) {
                styleController = new BarStyleControllerApi30();
            } else if (i >= Build.VERSION_CODES.Q) {
                styleController = new BarStyleControllerApi29();
            } else if (i >= Build.VERSION_CODES.P) {
                styleController = new BarStyleControllerApi28();
            } else if (i >= Build.VERSION_CODES.O) {
                styleController = new BarStyleControllerApi26();
            } else {
                styleController = new LegacyBarStyleController();
            }
            controller = styleController;
        }
        // The styles are applied before the window adjustment.
        styleController.applyBarStyles(transparentStyle, scrimStyle, activity.getWindow(), decorView, transparentDark, scrimDark);
        styleController.adjustWindow(activity.getWindow());
    }
}
