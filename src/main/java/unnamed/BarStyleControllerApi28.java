package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** SDK 28: also lays out into the cutout on the short edges. */
public class BarStyleControllerApi28 extends BarStyleControllerApi26 {
    @Override
    public void adjustWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
