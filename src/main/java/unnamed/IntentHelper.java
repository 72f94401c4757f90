/*
 * Copies a TextView's current text into an intent extra, then starts an activity, in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

/** Copies a shown text into an intent extra, then starts an activity. */
public final class IntentHelper {
    /** Puts the text shown in source under key in extras, then has activity start toStart. */
    public static void putTextAndStart(TextView source, Intent extras, String key, Activity activity, Intent toStart) {
        // The text reaches the started screen only when extras and toStart are the same Intent, as
        // in every KgGameClickListener call. The extra must be put before the start.
        extras.putExtra(key, source.getText().toString());
        activity.startActivity(toStart);
    }
}
