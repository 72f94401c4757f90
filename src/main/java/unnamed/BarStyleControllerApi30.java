package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** SDK 30: lays out into the cutout on every edge. */
public class BarStyleControllerApi30 extends BarStyleControllerApi29 {
    @Override
    public void adjustWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
