/*
 * Parses, on every call, the content Uri the measurement flags are read from.
 */
package unnamed;

import android.net.Uri;

/**
 * Where the measurement flags are read from.
 */
public final class UriProvider {
    /** The phenotype content Uri of the measurement package's flags. */
    public static Uri getUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
