/*
 * Callback that takes a Bundle passed to onBundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void onBundle(Bundle bundle);
}
