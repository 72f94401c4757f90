/*
 * Callback given a view and its insets, returning the insets to use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    InsetsCompat onApplyInsets(View v, InsetsCompat insets);
}
