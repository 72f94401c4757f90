/*
 * Stateless static helpers: one toast that shows a failure message and two plain string
 * concatenations.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Small shared helpers: the failure toast of the API callbacks and two string joins. */
public final class ErrorToast {
    /** Shows the failure's message (the text "null" when it has none) for the given duration. */
    public static void show(Throwable throwable, Context context, int duration) {
        // The toast is built on the given context, which must be able to show UI; nothing is
        // thrown for a missing message.
        Toast.makeText(context, String.valueOf(throwable.getMessage()), duration).show();
    }

    /** scheme followed by host, e.g. "https://" + "example.org". */
    public static String withScheme(String scheme, String host) {
        // No separator is added, so scheme must end with its own "://".
        return scheme + host;
    }

    /** before, then the number, then after. */
    public static String surround(int value, String before, String after) {
        // For example, surround(5, "[", "]") gives "[5]".
        return before + value + after;
    }
}
