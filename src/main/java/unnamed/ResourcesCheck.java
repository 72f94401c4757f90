/*
 * Wraps the night-mode test in an object whose invoke returns a boxed Boolean.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells from resources whether the dark theme (night mode) is on. */
public final class ResourcesCheck {
    public final int kind;

    public ResourcesCheck(int kind) {
        this.kind = kind;
    }

    /** Boolean.TRUE when the resources are in night mode. */
    public final Object invoke(Resources resources) {
        // The mask keeps only the night bits of uiMode, so other mode bits do not matter.
        // NIGHT_YES gives TRUE; NIGHT_NO and UNDEFINED give FALSE.
        return Boolean.valueOf((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES);
    }
}
